package com.zm.sport_zy.http

/** The data of question/check; nothing reads a member of it. */
class CheckAnswer
