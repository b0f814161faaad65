/*
 * Wraps the reading red packet reply. The three named getters pick positions 0, 1 and 2 of
 * red_list, so the order of the reply decides which packet each one returns. Lombok generates the
 * getters, and only total_num also has a setter.
 */
package com.calsalio.sdk.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Reading red packets of the home page: the coin score and, in red_list, the 5, 20 and 30 article
 * packets in that order.
 */
@Getter
public class ReadRedConfigBean {
    private DataBean data;

    public RedPacketItem getFiveArticlesRedPacket() {
        return getPacket(0);
    }

    public RedPacketItem getTwentyArticlesRedPacket() {
        return getPacket(1);
    }

    public RedPacketItem getThirtyArticlesRedPacket() {
        return getPacket(2);
    }

    /** Null when the data or that packet is missing. */
    private RedPacketItem getPacket(int index) {
        // A list with two entries gives packets for indexes 0 and 1 and null for 2, so callers
        // must handle null.
        if (data == null || data.red_list == null || data.red_list.size() <= index) {
            return null;
        }
        return data.red_list.get(index);
    }

    @Getter
    public static class DataBean {
        private int score;
        private List<RedPacketItem> red_list;
    }

    @Getter
    public static class RedPacketItem {
        private String action;
        private int scoreValue;
        @Setter
        private int total_num;
        private int diff_num;
        /** 0 not reached yet, 1 can be collected, 2 collected. */
        private int status;

        /**
         * A status other than 1 or 2 is neither collectable nor collected.
         */
        public boolean isCollectable() {
            return status == 1;
        }

        public boolean isCollected() {
            return status == 2;
        }
    }
}
