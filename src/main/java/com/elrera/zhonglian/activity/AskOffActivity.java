package com.elrera.zhonglian.activity;

public class AskOffActivity extends BaseActivity {
}
