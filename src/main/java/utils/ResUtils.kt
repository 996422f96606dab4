package utils

import android.content.Context

/** Looks resources up by name in the app's package; 0 when there is no context or no such resource. */
object ResUtils {
    fun getLayoutRes(context: Context?, name: String): Int = getRes(context, name, "layout")

    fun getIdRes(context: Context?, name: String): Int = getRes(context, name, "id")

    fun getColorRes(context: Context?, name: String): Int = getRes(context, name, "color")

    fun getBitmapRes(context: Context?, name: String): Int = getRes(context, name, "drawable")

    private fun getRes(context: Context?, name: String, type: String): Int =
        context?.resources?.getIdentifier(name, type, context.packageName) ?: 0
}
