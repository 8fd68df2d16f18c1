/*
 * Email registration screen. initView binds the inputs and wires two buttons. The code button
 * validates the email, shows loading, sends the code request through ApiManager and puts the
 * CodeButton into its loading state; the callback then starts the countdown or resets the button.
 * The enter button validates email, code and password, then sends the register request. On success
 * the user is stored in MembershipManager and the login-success path runs. Both request paths hide
 * loading in every callback branch.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lyt.huiyuangoumai.widget.CodeButton;

public class RegisterFragment extends BaseActivity {
    private EditText ed_phone;
    private EditText ed_yzm;
    private EditText ed_pwd;
    private TextView bt_enter;
    private CodeButton tv_code;

    @Override
    protected void initView() {
        // The layout must be set before the findViewById calls below, which look up views inside
        // it.
        setContentLayout(com.lyt.addons.R.layout.fragment_register);
        ed_phone = findViewById(com.lyt.addons.R.id.ed_phone);
        ed_yzm = findViewById(com.lyt.addons.R.id.ed_yzm);
        ed_pwd = findViewById(com.lyt.addons.R.id.ed_pwd);
        bt_enter = findViewById(com.lyt.addons.R.id.bt_enter);
        tv_code = findViewById(com.lyt.addons.R.id.tv_code);
        // The email is trimmed as for the code request; the password and code are passed as typed.
        bt_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = ed_phone.getText().toString().trim();
                String pwd = ed_pwd.getText().toString();
                String code = ed_yzm.getText().toString();
                submitRegister(email, pwd, code);
            }
        });
        tv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = ed_phone.getText().toString().trim();
                sendVerificationCode(email);
            }
        });
    }

    /**
     * 校验邮箱、验证码和密码是否合法
     */
    public boolean validateInputs(String email, String password, String code) {
        // Checks run in order and stop at the first failure, so only one toast appears; an empty
        // email shows only the email prompt even if the password is also empty.
        if (TextUtils.isEmpty(email)) {
            ToastUtil.show("Please enter your email");
            return false;
        }
        if (! EmailUtils.isValid(email)) {
            ToastUtil.show("The format of the email is incorrect");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show("Please enter the verification code");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show("Please enter a password");
            return false;
        }
        // Only the length is checked: a 5-character password such as "abcde" is rejected, and 6
        // characters pass.
        if (password.length() < 6) {
            ToastUtil.show("Password should be at least 6 characters");
            return false;
        }
        return true;
    }

    /**
     * 校验邮箱是否合法
     */
    public boolean validateEmail(String email) {
        // Same email checks as the start of validateInputs, used alone before a code is requested.
        if (TextUtils.isEmpty(email)) {
            ToastUtil.show("Please enter your email");
            return false;
        }
        if (! EmailUtils.isValid(email)) {
            ToastUtil.show("The format of the email is incorrect");
            return false;
        }
        return true;
    }

    public void showError(String message) {
        ToastUtil.show(message);
    }

    /**
     * The screen is finished first, then afterLogin runs with the same getActivity() value.
     */
    public void onLoginSuccess() {
        ToastUtil.show("Login successful");
        getActivity().finish();
        LoginHelper.afterLogin(getActivity());
    }

    /**
     * Shows the server or fallback message, then calls loadFail on the code button.
     */
    public void onCodeFailed(String message) {
        ToastUtil.show(message);
        tv_code.loadFail();
    }

    public void onCodeSent() {
        tv_code.startCountDown();
    }

    /**
     * Returns true once the request is sent, not when registration succeeds; it returns false only
     * when validation fails, and then no request is made.
     */
    public boolean submitRegister(String email, String password, String code) {
        if (!validateInputs(email, password, code)) {
            return false;
        }
        showLoading();
        requestRegister(email, password, code, new ApiCallback<RegisterResponse>() {
            @Override
            public void onResult(RegisterResponse result) {
                // The whole successful response is passed to MembershipManager.updateUser before
                // the success path runs.
                if (result.isSuccess()) {
                    MembershipManager.getInstance().updateUser(result);
                    onLoginSuccess();
                } else {
                    showError(result.getMessage());
                }
                // Runs after either branch, so loading is hidden on success and on a server-side
                // failure alike.
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, then a fixed message is shown; loading is hidden here
                // too, so no outcome leaves it visible.
                super.onError(e);
                showError("request failed， please try again");
                hideLoading();
            }
        });
        return true;
    }

    /**
     * Builds the sendCode call from the API service and hands it to ApiManager, which runs it with
     * the callback.
     */
    public void requestCode(String email, ApiCallback<BaseResponse> callback) {
        ApiCall<BaseResponse> call = ApiManager.getInstance().getApiService().sendCode(email);
        ApiManager.getInstance().execute(call, callback);
    }

    /**
     * Returns true once the request is issued; the callback later starts the countdown or resets
     * the button.
     */
    public boolean sendVerificationCode(String email) {
        //验证邮箱格式
        if (!validateEmail(email)) {
            return false;
        }
        //显示加载提示
        showLoading();
        requestCode(email, new ApiCallback<BaseResponse>() {
            @Override
            public void onResult(BaseResponse result) {
                if (result.isSuccess()) {
                    onCodeSent();
                } else {
                    onCodeFailed(result.getMessage());
                }
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onCodeFailed("request failed， please try again");
                hideLoading();
            }
        });
        // Reached only after validation passed and the request was handed to ApiManager.
        tv_code.loading();
        return true;
    }

    /**
     * Same build-and-execute pattern as requestCode, for the register call.
     */
    public void requestRegister(String email, String password, String code, ApiCallback<RegisterResponse> callback) {
        ApiCall<RegisterResponse> call = ApiManager.getInstance().getApiService().register(email, password, code);
        ApiManager.getInstance().execute(call, callback);
    }
}
