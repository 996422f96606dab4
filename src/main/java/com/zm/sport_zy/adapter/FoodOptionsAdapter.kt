/*
 * Holds the view-type values that mark FoodEntity rows as titles or foods.
 */
package com.zm.sport_zy.adapter

class FoodOptionsAdapter {
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_FOOD = 1
    }
}
