/*
 * Payload with a single help count, returned by both help-number endpoints.
 */
package com.bravavik.android.quiz

data class HelpNumb(
     val help_num: Int
 )
