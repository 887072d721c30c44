/*
 * Only the nested types carry data: DataBean holds the list, each ListBean is one account, and
 * RoleInfoBean holds that account's server. A level missing from the reply stays null, so callers
 * check getList and getRoleInfo before using them.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

/**
 * The user's game accounts in one game (deal/account/get_accounts).
 */
public class MyAccountBean {

    /**
     * The data of deal/account/get_accounts.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One game account: its id, nickname and role.
         */
        public static class ListBean {
            private String mg_mem_id;
            private String nickname;
            private RoleInfoBean roleInfo;

            public String getMg_mem_id() {
                return mg_mem_id;
            }

            public String getNickname() {
                return nickname;
            }

            public RoleInfoBean getRoleInfo() {
                return roleInfo;
            }

            /**
             * The account's role: the server it plays on.
             */
            public static class RoleInfoBean {
                private String servername;

                public String getServername() {
                    return servername;
                }
            }
        }
    }
}
