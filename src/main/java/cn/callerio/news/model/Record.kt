/*
 * Holds one page of records for two different endpoints. list and cursor start null and stay null
 * when the reply leaves them out, so check both before use.
 */
package cn.callerio.news.model

/**
 * A page of records, as the server answers to `getReadDetailList` (v17/Ad/getReadDetailList.json)
 * and to `getWithdrawRecordList` (v17/UserRed/getMiniBalance.json): the records and the cursor of
 * the next page.
 */
class Record {
    var list: List<Item>? = null
    var cursor: String? = null

    /** One record: what it was, its amount, when, and its state as text. */
    class Item {
        var title: String? = null
        var money: String? = null
        var time: String? = null
        var status_text: String? = null
    }
}
