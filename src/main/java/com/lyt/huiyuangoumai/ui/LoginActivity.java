package com.lyt.huiyuangoumai.ui;

import unnamed.RegisterFragment;

/**
 * The account screen: signing in is done by registering with an email code.
 */
public class LoginActivity extends RegisterFragment {
}
