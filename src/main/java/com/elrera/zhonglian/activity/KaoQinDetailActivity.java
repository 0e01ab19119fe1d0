package com.elrera.zhonglian.activity;

public class KaoQinDetailActivity extends BaseActivity {
}
