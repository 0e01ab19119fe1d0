package com.elrera.zhonglian.activity;

public class MsgDetailActivity extends BaseActivity {
}
