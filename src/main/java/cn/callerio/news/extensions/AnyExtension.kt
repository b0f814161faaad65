/*
 * A null check whose contract lets Kotlin smart-cast the receiver to non-null after a false
 * result.
 */
package cn.callerio.news.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True for null; where false, the value is known to be set. */
@OptIn(ExperimentalContracts::class)
fun Any?.isNull(): Boolean {
    contract { returns(false) implies (this@isNull != null) }
    return this == null
}
