/*
 * One row of the food list; type is one of FoodOptionsAdapter's view types.
 */
package com.zm.sport_zy.bean

class FoodEntity(val type: Int) {
    var name: String = ""
    var iconResId: Int = 0
}
