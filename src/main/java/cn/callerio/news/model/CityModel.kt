/*
 * children stays null when the reply has none, so check it before iterating.
 */
package cn.callerio.news.model

/**
 * What the server answers to `cityList`: a province (or, inside [children], a city) by name.
 */
class CityModel {
    var name: String = ""
    var children: List<CityModel>? = null
}
