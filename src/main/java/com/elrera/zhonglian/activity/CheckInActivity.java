package com.elrera.zhonglian.activity;

public class CheckInActivity extends BaseActivity {
}
