/*
 * Receives whether an article upload to the save endpoint succeeded.
 */
package com.renvalio.funny.repository;

import com.renvalio.common.repository.callback.IData;

public interface IWeiboSave extends IData {
    void onSaveResult(boolean success);
}
