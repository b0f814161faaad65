/*
 * amountUnit is a var on an object, so any reassignment reaches every reader.
 */
package com.youth.market

/**
 * The market SDK's settings of this run: the unit its rewards are counted in.
 */
object MarketConstants {
    var amountUnit: String = "金币"
}
