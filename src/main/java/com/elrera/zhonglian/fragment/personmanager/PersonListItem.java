package com.elrera.zhonglian.fragment.personmanager;

/**
 * A worker of the project, plus whether it is selected on the person manager screen.
 */
public class PersonListItem {
    private String id;
    private String name;
    private String projectid;
    private String typeOfWork;
    private String phone;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProjectid() {
        return projectid;
    }

    public String getTypeOfWork() {
        return typeOfWork;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
