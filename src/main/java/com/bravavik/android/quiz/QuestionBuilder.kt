/*
 * Turns a QuestInfo payload into a Barrier holding Question objects. createBarrier copies the
 * level's counters and passes the item list to buildQuestions. buildQuestions sends type 1 items
 * to buildGridQuestion and type 2 items to buildWordQuestion, and drops any that return null. A
 * grid question is built in a fixed order: buildProverbs places proverbs on a row-by-column grid,
 * normalizeCoordinates shrinks it to the occupied box, and buildDisturbWords merges shared
 * characters and builds the answer words. A word question only converts option letters and parses
 * its choices from item_array.
 */
package com.bravavik.android.quiz

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravavik.android.game.AppInfoUtil
import com.zm.common.util.StringUtils
import com.zm.sport_zy.view.Barrier
import com.zm.sport_zy.view.Proverb
import com.zm.sport_zy.view.ProverbCharacter
import com.zm.sport_zy.view.Question
import com.zm.sport_zy.view.ServerBarrier
import com.zm.sport_zy.view.Type

/**
 * Holds no state: each call creates its own Gson and changes only the Question or Barrier passed
 * to it or built by it.
 */
object QuestionBuilder {
  /**
   * Replaces answerList with the JSON string array in itemArray. A blank string or an empty array
   * leaves the existing list untouched.
   */
  private fun setAnswersFromJson(question: Question, itemArray: String?) {
    if (AppInfoUtil.isNull(question) || AppInfoUtil.isBlankOrNull(itemArray)) {
      return
    }

    val answersFromJson = parseStringList(itemArray)
    if (AppInfoUtil.isCollectionEmpty(answersFromJson)) {
      return
    }

    question.answerList = answersFromJson
  }

  /**
   * Copies every entry, blanks included, into a fresh list so the question does not hold the
   * caller's list. buildDisturbWords skips the blank entries later.
   */
  private fun setAnswers(question: Question, answerList: List<String?>?) {
    if (AppInfoUtil.isNull(question) || AppInfoUtil.isCollectionEmpty(answerList)) {
      return
    }

    val answerJsonList = ArrayList<String?>()
    for (title in answerList!!) {
      answerJsonList.add(title)
    }

    question.answerList = answerJsonList
  }

  /**
   * Must run after buildProverbs, while each character's relation list holds the one Type made for
   * its own proverb. The first pass groups those Types by character text. The answer pass builds
   * the disturb words. The second pass gives every character the merged list for its text. For
   * example, if the same character occurs in proverbs 0 and 2, both cells end up with two Types
   * whose index values are 0 and 2. index is only checked to be non-negative.
   */
  private fun buildDisturbWords(question: Question, index: Int) {
    if (AppInfoUtil.isNull(question) || index < 0) {
      return
    }

    val proverbList = question.proverbList
    if (AppInfoUtil.isCollectionEmpty(proverbList)) {
      return
    }

    val hideList = ArrayList<String?>()
    val totalWordHashMap = HashMap<String?, ArrayList<Type>>()
    for (i in proverbList!!.indices) {
      val proverb: Proverb = proverbList[i]
      if (AppInfoUtil.isNull(proverb)) {
        continue
      }

      val characterList = proverb.proverbCharacterList
      if (AppInfoUtil.isCollectionEmpty(characterList)) {
        continue
      }

      for (j in characterList!!.indices) {
        val character = characterList[j]
        if (AppInfoUtil.isNull(character)) {
          continue
        }

        val title = character.title
        val typeList = character.proverbRelationList
        if (AppInfoUtil.isBlankOrNull(title) || AppInfoUtil.isCollectionEmpty(typeList)) {
          continue
        }

        // Keyed by text rather than position, so equal characters anywhere on the grid share one
        // list.
        var tmpTypeList = totalWordHashMap[title]
        if (tmpTypeList == null) {
          tmpTypeList = ArrayList()
        }

        // Only the first relation is taken, which is the character's own proverb Type from
        // buildProverbs.
        val type = typeList!![0]
        tmpTypeList.add(type)
        totalWordHashMap[title] = tmpTypeList

        // Collects the text of characters whose blank flag was "1"; duplicates are kept.
        if (character.isShown) {
          hideList.add(title)
        }
      }
    }

    val disturbWordList = ArrayList<Type>()
    val answerList = question.answerList
    if (!AppInfoUtil.isCollectionEmpty(answerList)) {
      for (answer in answerList!!) {
        if (AppInfoUtil.isBlankOrNull(answer)) {
          continue
        }

        val word = Type()
        word.title = answer
        // An answer is pinned unless a character marked isShown has the same text. With no shown
        // characters, every answer is pinned.
        word.isPinned = AppInfoUtil.isCollectionEmpty(hideList) || !hideList.contains(answer)
        disturbWordList.add(word)
      }
    }
    question.proverbDisturbWordList = disturbWordList

    if (AppInfoUtil.isNull(totalWordHashMap)) {
      return
    }

    for (i in proverbList.indices) {
      val proverb: Proverb = proverbList[i]
      if (AppInfoUtil.isNull(proverb)) {
        continue
      }

      val characterList = proverb.proverbCharacterList
      if (AppInfoUtil.isCollectionEmpty(characterList)) {
        continue
      }

      for (j in characterList!!.indices) {
        val character = characterList[j]
        if (AppInfoUtil.isNull(character)) {
          continue
        }

        val title = character.title
        // Characters skipped in the first pass find no group and keep their current relation list.
        val typeList = totalWordHashMap[title]
        if (!AppInfoUtil.isCollectionEmpty(typeList)) {
          character.proverbRelationList = typeList
        }
      }
    }
  }

  /**
   * Maps each non-blank option letter to a 1-based string index: A, B and C become 1, 2 and 3, and
   * any other text, such as D or a lowercase a, becomes 4. For the answer A,C the list is [1, 3].
   * If no non-blank letter remains, answerIndexList is left as it was.
   */
  private fun convertOptionLetters(question: Question, answerList: List<String?>?) {
    if (AppInfoUtil.isNull(question) || AppInfoUtil.isCollectionEmpty(answerList)) {
      return
    }

    val indexList = ArrayList<String?>()
    if (!AppInfoUtil.isCollectionEmpty(answerList)) {
      for (answer in answerList!!) {
        if (AppInfoUtil.isBlankOrNull(answer)) {
          continue
        }

        val index: String = when (answer) {
          "A" -> "1"
          "B" -> "2"
          "C" -> "3"
          else -> "4"
        }
        indexList.add(index)
      }
    }

    if (AppInfoUtil.isCollectionEmpty(indexList)) {
      return
    }

    question.answerIndexList = indexList
  }

  /**
   * Turns each usable ServerBarrier from item_json into a Proverb laid out on the grid. Entries
   * are skipped if a field is missing, start is below 1, or the blank list length differs from
   * content. proverb.index keeps the entry's position in the parsed list, so indices can have
   * gaps.
   */
  private fun buildProverbs(question: Question, info: ItemQuestInfo, index: Int) {
    if (AppInfoUtil.isNull(question) || AppInfoUtil.isNull(info)) {
      return
    }

    question.index = index
    val barrierList = parseBarriers(info.item_json)
    if (AppInfoUtil.isCollectionEmpty(barrierList)) {
      return
    }

    val row = question.row
    val column = question.column
    if (row <= 0 || column <= 0) {
      return
    }

    val proverbList = ArrayList<Proverb>()
    for (i in barrierList!!.indices) {
      val barrier: ServerBarrier = barrierList[i]
      if (AppInfoUtil.isNull(barrier)) {
        continue
      }

      val blankList = barrier.blank
      val content = barrier.content
      val start = barrier.start
      val direction = barrier.direction
      if (AppInfoUtil.isCollectionEmpty(blankList) || AppInfoUtil.isBlankOrNull(content) || AppInfoUtil.isBlankOrNull(start) || AppInfoUtil.isBlankOrNull(
          direction
        )
      ) {
        continue
      }

      val proverb = Proverb()
      // Direction "0" means horizontal; any other non-blank value is treated as vertical.
      val isHorizontal = StringUtils.equals(direction, "0")
      proverb.isHorizontal = isHorizontal
      proverb.index = i

      // start is a 1-based cell number, counted row by row across the grid.
      val startPos = StringUtils.toInt(start) - 1
      if (startPos < 0) {
        continue
      }

      proverb.title = content
      proverb.startIndex = startPos

      val blankIndexList = ArrayList<String?>()
      if (!AppInfoUtil.isCollectionEmpty(blankList)) {
        for (blank in blankList!!) {
          blankIndexList.add(blank)
        }
      }
      proverb.blankIndexList = blankIndexList

      // Each character needs its own blank flag, so a length mismatch drops the whole proverb.
      if (content.length != blankIndexList.size) {
        continue
      }

      val characterList = ArrayList<ProverbCharacter>()
      for (j in content.indices) {
        if (j >= content.length || j >= blankIndexList.size) {
          break
        }

        val ch = content[j].toString()
        // A blank character stops the loop, which leaves a shorter character list, but the proverb
        // is still added.
        if (AppInfoUtil.isBlankOrNull(ch)) {
          break
        }

        val character = ProverbCharacter()
        val wordList = ArrayList<Type>()
        // Records which proverb this character belongs to, with the full proverb text as its
        // title.
        val word = Type()
        word.index = i
        word.title = content
        wordList.add(word)
        character.proverbRelationList = wordList
        character.title = ch
        character.isShown = StringUtils.equals("1", blankIndexList[j])

        // Converts a cell number to a row and column. With 9 columns and start 12, startPos 11
        // gives row 1, column 2. Horizontal proverbs then advance the column by j; vertical ones
        // advance the row.
        val rawX = startPos / column
        val rawY = startPos % column
        if (isHorizontal) {
          character.rawX = rawX
          character.rawY = rawY + j
        } else {
          character.rawX = rawX + j
          character.rawY = rawY
        }
        characterList.add(character)
      }
      proverb.proverbCharacterList = characterList
      proverbList.add(proverb)
    }
    question.proverbList = proverbList
  }

  /**
   * Must run after buildProverbs has set rawX and rawY. Stores the size of the bounding box around
   * all characters as relativeRow and relativeColumn. Then sets each character's relativeX and
   * relativeY as offsets from the box's top-left corner.
   */
  private fun normalizeCoordinates(question: Question, index: Int) {
    if (AppInfoUtil.isNull(question) || index < 0) {
      return
    }

    val proverbList = question.proverbList
    if (AppInfoUtil.isCollectionEmpty(proverbList)) {
      return
    }

    // row and column are reused as running minimums of rawX and rawY, starting from the grid size;
    // maxX and maxY start at 0.
    var row = question.row
    var column = question.column
    if (row <= 0 || column <= 0) {
      return
    }

    var maxX = 0
    var maxY = 0
    for (i in proverbList!!.indices) {
      val proverb: Proverb = proverbList[i]
      if (AppInfoUtil.isNull(proverb)) {
        continue
      }

      val characterList = proverb.proverbCharacterList
      if (AppInfoUtil.isCollectionEmpty(characterList)) {
        continue
      }

      for (j in characterList!!.indices) {
        val character = characterList[j]
        if (AppInfoUtil.isNull(character)) {
          continue
        }

        val rawX = character.rawX
        val rawY = character.rawY
        if (row > rawX) {
          row = rawX
        }
        if (column > rawY) {
          column = rawY
        }
        if (maxX < rawX) {
          maxX = rawX
        }
        if (maxY < rawY) {
          maxY = rawY
        }
      }
    }

    // For example, characters covering rows 1 to 4 and columns 2 to 5 give a 4 by 4 box, and the
    // cell at (1, 2) becomes (0, 0).
    val relativeRow = maxX - row + 1
    val relativeColumn = maxY - column + 1
    if (relativeRow <= 0 || relativeColumn <= 0) {
      return
    }

    question.relativeRow = relativeRow
    question.relativeColumn = relativeColumn

    for (i in proverbList.indices) {
      val proverb: Proverb = proverbList[i]
      if (AppInfoUtil.isNull(proverb)) {
        continue
      }

      val characterList = proverb.proverbCharacterList
      if (AppInfoUtil.isCollectionEmpty(characterList)) {
        continue
      }

      for (j in characterList!!.indices) {
        val character = characterList[j]
        if (AppInfoUtil.isNull(character)) {
          continue
        }

        character.relativeX = character.rawX - row
        character.relativeY = character.rawY - column
      }
    }
  }

  /**
   * Builds a choice question with questionType 2. Returns null unless item_array and the question
   * text are non-blank, the answer yields at least one option index, and item_array parses to a
   * non-empty choice list.
   */
  private fun buildWordQuestion(questionInfo: ItemQuestInfo, index: Int): Question? {
    if (AppInfoUtil.isNull(questionInfo)) {
      return null
    }

    val itemArray = questionInfo.item_array
    if (AppInfoUtil.isBlankOrNull(itemArray)) {
      return null
    }

    val question = Question()
    question.questionType = 2
    question.index = index
    question.originJson = itemArray
    question.id = questionInfo.id

    val content = questionInfo.question
    if (!AppInfoUtil.isBlankOrNull(content)) {
      question.title = content
    }

    if (AppInfoUtil.isBlankOrNull(content)) {
      return null
    }

    val trueAnswer = questionInfo.answer
    // split always returns at least one element, so an empty answer gives one blank entry, which
    // convertOptionLetters skips.
    val answerList = trueAnswer.split(",").toList()
    convertOptionLetters(question, answerList)
    val answerIndexList = question.answerIndexList
    if (AppInfoUtil.isCollectionEmpty(answerIndexList)) {
      return null
    }

    setAnswersFromJson(question, itemArray)
    val title = question.title
    val answers = question.answerList
    if (AppInfoUtil.isBlankOrNull(title) || AppInfoUtil.isCollectionEmpty(answers)) {
      return null
    }

    return question
  }

  /**
   * Builds a grid question with questionType 1. The four build steps below must keep their order,
   * because each one reads fields the previous one sets. Returns null when item_json is blank,
   * map_size is not two positive numbers, or the grid yields no proverbs or no disturb words.
   */
  private fun buildGridQuestion(questionInfo: ItemQuestInfo, index: Int): Question? {
    if (AppInfoUtil.isNull(questionInfo)) {
      return null
    }

    val itemJson = questionInfo.item_json
    val trueAnswer = questionInfo.answer
    val answerList = trueAnswer.split(",").toList()
    if (StringUtils.isBlank(itemJson)) {
      return null
    }

    val question = Question()
    question.questionType = 1
    question.index = index
    question.originJson = itemJson
    question.id = questionInfo.id

    val mapSize = questionInfo.map_size
    // map_size has the form rows*columns; for example, 9*8 gives 9 rows and 8 columns. Parts after
    // the second are ignored.
    val sizeArray = StringUtils.split(mapSize, "*")
    if (AppInfoUtil.isNull(sizeArray) || sizeArray.size < 2) {
      return null
    }

    val row = StringUtils.toInt(sizeArray[0])
    val column = StringUtils.toInt(sizeArray[1])
    if (row <= 0 || column <= 0) {
      return null
    }

    question.row = row
    question.column = column

    setAnswers(question, answerList)
    buildProverbs(question, questionInfo, index)
    normalizeCoordinates(question, index)
    buildDisturbWords(question, index)

    val proverbList = question.proverbList
    val disturbWordList = question.proverbDisturbWordList
    if (AppInfoUtil.isCollectionEmpty(proverbList) || AppInfoUtil.isCollectionEmpty(disturbWordList)) {
      return null
    }

    return question
  }

  /**
   * Unknown types and failed builds are dropped. Each question's index is its position in the
   * input list, so the indices that remain can skip numbers.
   */
  private fun buildQuestions(questionInfoList: List<ItemQuestInfo>): ArrayList<Question> {
    val questionList = ArrayList<Question>()
    if (AppInfoUtil.isCollectionEmpty(questionInfoList)) {
      return questionList
    }

    for (i in questionInfoList.indices) {
      val questionInfo: ItemQuestInfo = questionInfoList[i]
      val question = when (questionInfo.type) {
        1 -> {
          buildGridQuestion(questionInfo, i)
        }
        2 -> {
          buildWordQuestion(questionInfo, i)
        }
        else -> {
          null
        }
      }
      if (!AppInfoUtil.isNull(question)) {
        questionList.add(question!!)
      }
    }
    return questionList
  }

  /**
   * Returns null for blank input. Malformed JSON makes Gson throw JsonSyntaxException, which is
   * not caught here and propagates out of createBarrier.
   */
  private fun parseBarriers(json: String?): ArrayList<ServerBarrier>? {
    if (AppInfoUtil.isBlankOrNull(json)) {
      return null
    }

    val gson = Gson()
    val type = object : TypeToken<ArrayList<ServerBarrier?>?>() {}.type
    return gson.fromJson(json, type)
  }

  /**
   * Same contract as parseBarriers, for a plain array of strings.
   */
  private fun parseStringList(json: String?): ArrayList<String>? {
    if (StringUtils.isBlank(json)) {
      return null
    }

    val gson = Gson()
    val type = object : TypeToken<java.util.ArrayList<String>>() {}.type
    return gson.fromJson(json, type)
  }

  /**
   * Copies stage, lucky_bag.site, lucky_bag.coin and help_num onto the Barrier; the two lucky_bag
   * fields stay unset when lucky_bag is null. Returns null when no question survives
   * buildQuestions.
   */
  fun createBarrier(data: QuestInfo): Barrier? {
    val barrier = Barrier()
    barrier.mapRows = data.stage
    val luckyBag = data.lucky_bag
    if (!AppInfoUtil.isNull(luckyBag)) {
      barrier.mapColumns = luckyBag.site
      barrier.ctrlWordCount = luckyBag.coin
    }
    barrier.tipsRestTime = data.help_num
    val questionList = buildQuestions(data.list)
    if (AppInfoUtil.isCollectionEmpty(questionList)) {
      return null
    }

    barrier.questionList = questionList
    return barrier
  }
}
