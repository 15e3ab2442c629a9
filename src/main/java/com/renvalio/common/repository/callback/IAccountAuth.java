/*
 * Callback reporting whether account authentication succeeded, with the user data.
 */
package com.renvalio.common.repository.callback;

import com.renvalio.common.model.UserInfo;

public interface IAccountAuth extends IData {
    void onAuth(boolean success, UserInfo data);
}
