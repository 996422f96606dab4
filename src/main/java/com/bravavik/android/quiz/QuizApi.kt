/*
 * Retrofit service whose endpoints are all POST calls relative to the base URL. Each returns a
 * BaseApiResponse envelope and, being a suspend function, must be called from a coroutine.
 */
package com.bravavik.android.quiz

import com.zm.sport_zy.http.CheckAnswer
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface QuizApi {


    @POST("question/add_help_num")
    suspend fun addHelpNum():  BaseApiResponse<HelpNumb>

    @POST("question/get_help_num")
    suspend fun getHelpNum(): BaseApiResponse<HelpNumb>

     /**
      * The caller builds the RequestBody, and so chooses its content and media type.
      */
     @POST("question/check")
     suspend fun checkAnswer(@Body body: RequestBody): BaseApiResponse<CheckAnswer>

    @POST("question/info")
    suspend fun getQuestionInfo( @Body body: RequestBody
    ): BaseApiResponse<QuestInfo>
}
