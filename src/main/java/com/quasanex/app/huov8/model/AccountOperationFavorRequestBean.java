/*
 * Request fields added to BaseRequestBean that the caller only writes: the id and the operation
 * code, with nothing to read them back.
 */
package com.quasanex.app.huov8.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request body of deal/account/operation_collect: operation "1" adds the favourite, "2" removes
 * it.
 */
public class AccountOperationFavorRequestBean extends BaseRequestBean {
    private String id;
    private String operation;

    public void setId(String id) {
        this.id = id;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
