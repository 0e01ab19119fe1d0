package com.elrera.zhonglian.activity;

public class LoginActivity extends BaseActivity {
}
