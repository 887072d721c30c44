/*
 * Holds one listing's full detail: the seller, the game, the prices and texts, the screenshots,
 * and the user's relation to the listing (own, favourite, bought). Only data and its nested order
 * and image carry the listing, and each can be null when the reply leaves it out.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

/**
 * Reply of deal/account/read: code (as text, "200" on success) and the listing.
 */
public class ShopAccountDetailBean {
    /**
     * Compare with "200".equals(code), which also returns false for a null code.
     */
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * One listing: is_self 1 own / 2 not, is_collect 2 favourite / 1 not; create_time is epoch
     * seconds.
     */
    public static class DataBean {
        private int id;
        private int status;
        private String gameid;
        private String gamename;
        private String icon;
        private String servername;
        /**
         * total_price is text; parse it before doing any arithmetic.
         */
        private String total_price;
        private String charge;
        private String title;
        private String description;
        private String nickname;
        private String mg_mem_id;
        private String mem_id;
        /**
         * Seconds, so multiply by 1000 for a java.util.Date: 1,500 seconds is 1,500,000 ms.
         */
        private long create_time;
        private List<String> image;
        /**
         * These ints are 0 when the reply leaves them unset, which is neither 1 nor 2, so test for
         * the value wanted instead of assuming its opposite.
         */
        private int is_self;
        private int is_collect;
        /**
         * May be null; check it before reading is_buy or is_sell.
         */
        private OrderBean order;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getGameid() {
            return gameid;
        }

        public String getGamename() {
            return gamename;
        }

        public String getIcon() {
            return icon;
        }

        public String getServername() {
            return servername;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getCharge() {
            return charge;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMg_mem_id() {
            return mg_mem_id;
        }

        public String getMem_id() {
            return mem_id;
        }

        public long getCreate_time() {
            return create_time;
        }

        public List<String> getImage() {
            return image;
        }

        public int getIs_self() {
            return is_self;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public OrderBean getOrder() {
            return order;
        }

        /**
         * Whether the user bought it and whether it is sold (2 = yes).
         */
        public static class OrderBean {
            private int is_buy;
            private int is_sell;

            public int getIs_buy() {
                return is_buy;
            }

            public int getIs_sell() {
                return is_sell;
            }
        }
    }
}
