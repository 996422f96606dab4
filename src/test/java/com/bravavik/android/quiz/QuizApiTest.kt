/*
 * Checks that each QuizApi call sends a POST to its own path under the mock server's root, and
 * that Gson maps the reply envelope into typed data. Before every call, reply queues one canned
 * envelope with error code 0 around the given data. After the call, assertPosted takes the request
 * the server received. The server answers and records in first-in, first-out order, so each step
 * must keep the order reply, call, assertPosted.
 */
package com.bravavik.android.quiz

import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class QuizApiTest {
    /**
     * The server starts while the test instance is being built, so its URL exists before the
     * Retrofit builder below reads it. JUnit builds a fresh instance for every test, and stop
     * shuts that server down afterwards.
     */
    private val server = MockWebServer().apply { start() }
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(QuizApi::class.java)

    @After
    fun stop() = server.shutdown()

    private fun reply(data: String) =
        server.enqueue(MockResponse().setBody("""{"error_code":0,"error_message":"ok","data":$data}"""))

    /**
     * takeRequest blocks until a request has arrived, so calling this without a preceding api call
     * would hang. The empty default body matches the calls that send no body.
     */
    private fun assertPosted(path: String, body: String = "") {
        val request = server.takeRequest()
        assertEquals("POST /$path", "${request.method} ${request.path}")
        assertEquals(body, request.body.readUtf8())
    }

    @Test
    fun callsPostToTheirPathsAndParseTheReplies() = runBlocking {
        reply("""{"help_num":3}""")
        assertEquals(3, api.addHelpNum().data!!.help_num)
        assertPosted("question/add_help_num")

        reply("""{"help_num":2}""")
        val help = api.getHelpNum()
        assertEquals(listOf(0, "ok", 2), listOf(help.error_code, help.error_message, help.data!!.help_num))
        assertPosted("question/get_help_num")

        val json = "application/json".toMediaType()
        reply("{}")
        assertNotNull(api.checkAnswer("""{"id":12,"answer":"A"}""".toRequestBody(json)).data)
        assertPosted("question/check", """{"id":12,"answer":"A"}""")

        reply("""{"help_num":3,"stage":4,"lucky_bag":{"coin":6,"site":2},"list":[{"answer":"A,C","hard_level":1,"id":12,
            "idiom_num":0,"idioms":"","item_array":"['甲','乙','丙','丁']","item_json":"","map_size":"","question":"选出两个",
            "rm_word_num":0,"type":2}]}""")
        val info = api.getQuestionInfo("""{"stage":4}""".toRequestBody(json)).data!!
        assertEquals(listOf(3, 4, LuckyBag(6, 2)), listOf(info.help_num, info.stage, info.lucky_bag))
        // The answers of all list items are joined with the first item's question and item array,
        // so a one-item list yields exactly three elements.
        assertEquals(listOf("A,C", "选出两个", "['甲','乙','丙','丁']"), info.list.map { it.answer } + info.list[0].question + info.list[0].item_array)
        assertPosted("question/info", """{"stage":4}""")
    }
}
