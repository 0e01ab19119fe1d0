package com.elrera.zhonglian.activity;

public class KaoQinActivity extends BaseActivity {
}
