package com.elrera.zhonglian.activity;

public class BukaActivity extends BaseActivity {
}
