/*
 * Adapter for the worker list on the person manager screen: it inflates item_person rows, shows
 * name and trade, and, while edit mode is on, shows a CheckBox mirroring each item's selected
 * flag. Taps, long presses and checkbox changes go to caller-set listeners with the row position.
 * The adapter never calls setSelected itself, so the caller must update the item for a tick to
 * survive a rebind. setEditMode redraws the rows to show or hide the boxes.
 */
package com.elrera.zhonglian.fragment.personmanager;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.elrera.zhonglian.R;

import java.util.List;

/**
 * Worker rows with a selection CheckBox shown in edit mode. Row clicks, long clicks and checkbox
 * changes are passed on with the row position.
 */
public class PersonManagerListAdapter extends BaseAdapter {

    private Activity activity;
    private List<PersonListItem> data;
    /**
     * Starts true, so the boxes show until setEditMode(false) is called.
     */
    private boolean editMode = true;
    private OnItemLongClickListener itemLongClickListener;
    private OnCheckedChangeListener checkedChangeListener;

    public PersonManagerListAdapter(Activity act, List<PersonListItem> d) {
        activity = act;
        data = d;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public int getCount() {
        // Unlike RowAdapter there is no null check here, so the list passed in must not be null.
        return data.size();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (vi == null) {
            vi = LayoutInflater.from(activity).inflate(R.layout.item_person, parent, false);
        }
        PersonListItem item = data.get(position);
        ((TextView) vi.findViewById(R.id.name)).setText(item.getName());
        ((TextView) vi.findViewById(R.id.type_of_work)).setText(item.getTypeOfWork());
        CheckBox check = vi.findViewById(R.id.check);
        check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Detaches the old listener first. Otherwise setChecked on a recycled row would fire the
        // previous row's listener and report a change for the wrong position.
        check.setOnCheckedChangeListener(null);
        check.setChecked(item.isSelected());
        // The position is captured per bind, so the callback reports the row now shown.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(position, isChecked);
                }
            }
        });
        // Plain taps go to onItemClick on the same listener that handles long presses, and with no
        // listener set a tap does nothing.
        vi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemClick(position);
                }
            }
        });
        vi.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(position);
                }
                // Returns true even with no listener, so the long press is consumed and not also
                // delivered as a click.
                return true;
            }
        });
        return vi;
    }

    /**
     * Both methods receive the row position, not an item id.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(int id);

        void onItemClick(int id);
    }

    public interface OnCheckedChangeListener {
        /**
         * id is the row position, and isSelected is the box's new state.
         */
        void onCheckedChanged(int id, boolean isSelected);
    }
}
