/*
 * Runs a four-choice quiz screen that walks through a fixed list of questions in a cycle and
 * groups every four correct answers into a numbered level. Once the screen first becomes visible,
 * the four choice rows, a hint button and a reset button get their click listeners, and
 * bindQuestion fills the title, counter and option texts from the shared state level, progress and
 * questionIndex. A choice click clears any highlight and hands the result to handleAnswer.
 * handleAnswer advances the state only on a correct answer, and the new question appears when the
 * user confirms the dialog. Every view and resource is found by name through ResUtils.
 */
package com.zm.sport_zy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.bravavik.android.pa.QuizQuestion
import com.zm.common.BaseFragment
import com.zm.common.router.KueRouter
import com.zm.common.util.ToastUtils
import com.zm.sport_zy.view.GameViewModel

import utils.ResUtils

/**
 * ARouter registers this fragment under this path, so other code can obtain it from the path
 * string alone.
 */
@Route(path = "/module_flavors/homedetail")

class HwHomeDetailFragment : BaseFragment() {

    /**
     * requireActivity() scopes the instance to the host activity, so fragments of the same
     * activity get the same GameViewModel. Because the property is lazy, the first access must
     * happen while the fragment is attached, or requireActivity() throws.
     */
    private val viewModel: GameViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GameViewModel::class.java)
    }

    /**
     * Stays null until onFragmentFirstVisible finds it, so a bindQuestion call before then leaves
     * the title unchanged.
     */
    private var titleView: AppCompatTextView? = null
    private var subTitleView: AppCompatTextView? = null
    /**
     * Counts correct answers within the current level and stays in 0 until stepsPerLevel - 1. If
     * stepsPerLevel were 0, the modulo in handleAnswer would throw ArithmeticException.
     */
    private var progress = 0
    private var stepsPerLevel = 4

    /**
     * Index into questions, kept in 0..13 by the modulo in handleAnswer. A wrong answer leaves it
     * unchanged, so the same question stays on screen.
     */
    private var questionIndex = 0

    /** 当前关卡（1 → 2 → 3 ...） */
    private var level = 1

    /**
     * Each answer is a letter. It is compared with the text of the label views tv_chose_title1..4,
     * not with the option texts, so the letter must match the label text of the correct row
     * exactly.
     */
    private val questions = mutableListOf(
        QuizQuestion("题目：《诗经》是我国古代最早的诗集，共（）篇", listOf("301篇", "304篇", "306篇", "404篇"), "B"),
        QuizQuestion("成语“七月六火”出自《诗经》，用来形容", listOf("炎热的夏天", "夏天到秋天", "春天到夏天", "秋天到冬天"), "B"),
        QuizQuestion(
            "题目：大众寻她千百度，忽然回首，人在昏暗中”（辛启霁《青雨案〃元熙》）中“昏暗”的意思是",
            listOf("灯很亮", "等快要灭了", "灯光闪烁并变暗", "等第一次闪烁"),
            "B"
        ),
        QuizQuestion("题目：李清照《如梦如幻》中的“绿肥红瘦”形容什么季节？", listOf("晚春", "盛夏", "初秋", "寒冬"), "A"),
        QuizQuestion(
            "题目：“东篱下月饼菊，悠然见南山”的生活方式，是现代人所向往的。什么月份叫“巨月”",
            listOf("八月", "九月", "十月", "十一月"),
            "B"
        ),
        QuizQuestion("题目：“夜如春风骤起，万树梨花”这首诗描写的是哪个季节的景色？", listOf("春季", "夏季", "秋季", "冬季"), "D"),
        QuizQuestion(
            "题目：“清明节下雨，行人欲杀魂”，请问，我国有很多清明节的名称，以下哪一个不是？",
            listOf("中元节", "中秋节", "春节", "寒食节"),
            "D"
        ),
        QuizQuestion("题目：诗作者“前不见古人，不见后人”", listOf("屈原", "王羲之", "陈子昂", "李白"), "C"),
        QuizQuestion("题目：“诗中有画，画中有诗”，是苏轼对哪位诗人的评价？", listOf("陶渊明", "王伟", "孟浩然", "张继"), "B"),
        QuizQuestion("题目：杜甫诗《戴宗府何如，齐鲁清未离》，其中“代宗”指", listOf("东岳泰山", "西岳华山", "北岳衡山", "南岳衡山"), "A"),
        QuizQuestion("题目：名句“疏影横坡，水清，暗香飘月暮”，“暗香”指", listOf("菊花香", "荷花香", "梅香", "丁香香"), "C"),
        QuizQuestion("题目：“枝间新绿一重重，小蕾深藏数点红”描绘的是哪张花含苞待放的样子？", listOf("海棠花", "石榴花", "桃花", "菊花"), "A"),
        QuizQuestion(
            "题目：古代通讯不发达，出门在外全靠书信往来。请问，下列选项哪一个不是诗词中对书信的称呼？",
            listOf("雁字", "尺素", "洒金笺", "鱼书"),
            "C"
        ),
        QuizQuestion("题目：元好问是在几岁写下“问世间，情为何物，直教生死相许”？", listOf("16岁", "26岁", "56岁", "36岁"), "A")
    )

    /** 监听器：返回键 */
    private object BackClickListener : View.OnClickListener {
        // A singleton object holds no reference to the fragment, so setting it as a listener
        // cannot keep a destroyed fragment alive.
        override fun onClick(v: View?) {
            KueRouter.back()
        }


    }

    private fun bindQuestion() {
        // questionIndex is always reduced modulo questions.size, so this lookup stays in bounds as
        // long as the list is not emptied.
        val question = questions[questionIndex]

        // 标题展示第几关
        titleView?.text = "第${level}关"

        // 展示第几个问题
        subTitleView?.text = "${progress + 1}/${stepsPerLevel}"

        // 展示题目
        with(view) {
            // Every lookup goes through ?., so a call made after the view is gone changes nothing.
            // options must have at least four entries, or indexes 0..3 throw.
            this?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "title"))
                ?.text = question.text
            this?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tv_chose_msg1"))
                ?.text = question.options[0]
            this?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tv_chose_msg2"))
                ?.text = question.options[1]
            this?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tv_chose_msg3"))
                ?.text = question.options[2]
            this?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tv_chose_msg4"))
                ?.text = question.options[3]
        }
    }

    /**
     * 统一处理作答逻辑
     */
    private fun handleAnswer(isCorrect: Boolean) {
        // A wrong answer only shows a dialog with no confirm listener, so the progress counters
        // stay as they are and nothing is rebound.
        if (!isCorrect) {
            KingDetailDialogFragment().apply {
                setTitleText("回答错误")
                setContentText("很遗憾！答错了！")

            }.show(requireFragmentManager(), "kingdetail")
            // Returning here keeps the correct-answer state changes below from running for a wrong
            // answer.
            return
        }

        // 回答正确，准备下一题
        questionIndex = (questionIndex + 1) % questions.size
        // The level goes up with every fourth correct answer, together with progress, so it keeps
        // counting when questionIndex wraps from 13 back to 0.
        if (progress + 1 == stepsPerLevel) level++
        progress = (progress + 1) % stepsPerLevel
        // progress returns to 0 only when a level has just been finished. For example, with
        // progress 3 and level 1, a correct answer makes level 2 and progress 0, so this branch
        // runs.
        if (progress == 0) {
            // 完成关卡
            KingDetailDialogFragment().apply {
                setTitleText("太厉害了")
                // The level was already incremented above, so level - 1 is the level just passed.
                // In the example, that shows level 1.
                setContentText("恭喜通过第${level - 1}关")

                // The next question is bound only on confirm, so until then the screen still shows
                // the answered question while the state already points at the next one.
                setOnConfirmListener {
                    bindQuestion()
                }
            }.show(requireFragmentManager(), "kingdetail")
        } else {
            KingDetailDialogFragment().apply {
                setTitleText("回答正确")
                setContentText("恭喜回答正确")
                setOnConfirmListener {
                    bindQuestion()
                }
            }.show(requireFragmentManager(), "kingdetail")
        }
    }


    /**
     * Puts the normal background back on all four choice rows, which undoes the hint highlight. It
     * runs before every answer check and on reset.
     */
    fun resetChoiceBackgrounds() {
        view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "cl_chose1"))
            ?.background = context?.getDrawable(
            ResUtils.getBitmapRes(
                context,
                "shape_answer_bg"
            )
        )
        view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "cl_chose2"))
            ?.background = context?.getDrawable(
            ResUtils.getBitmapRes(
                context,
                "shape_answer_bg"
            )
        )
        view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "cl_chose3"))
            ?.background = context?.getDrawable(
            ResUtils.getBitmapRes(
                context,
                "shape_answer_bg"
            )
        )
        view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "cl_chose4"))
            ?.background = context?.getDrawable(
            ResUtils.getBitmapRes(
                context,
                "shape_answer_bg"
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            ResUtils.getLayoutRes(context, "fragment_king_home_detail"),
            container,
            false
        )
    }

    /**
     * onDestroy, onPause, onResume and onDestroyView only call through to BaseFragment.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Wires all listeners and then resets the state, so the first bind shows question 0 of level 1
     * with the counter at 1/4.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        view?.findViewById<AppCompatImageView>(ResUtils.getIdRes(context, "iv_back"))
            ?.setOnClickListener(BackClickListener)
        // These two views are cached for bindQuestion, while the other views are found again on
        // each use.
        titleView =
            view?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tv_title"))
        subTitleView =
            view?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tv_sub_title"))


        view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "cl_chose1"))
            ?.setOnClickListener{

                // Clearing the highlight first means a hint shown for this question does not carry
                // over to the next one.
                resetChoiceBackgrounds()

                // 判断当前问题是否正确
                val isCorrect =
                    (questions[questionIndex].answer == view?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tv_chose_title1"))?.text)
                // If the view is gone, the label lookup yields null and the comparison is false,
                // so the click counts as a wrong answer.
                handleAnswer(isCorrect)
            }
        view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "cl_chose2"))
            ?.setOnClickListener{

                resetChoiceBackgrounds()

                val isCorrect =
                    (questions[questionIndex].answer == view?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tv_chose_title2"))?.text)
                handleAnswer(isCorrect)
            }
        view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "cl_chose3"))
            ?.setOnClickListener{

                resetChoiceBackgrounds()

                val isCorrect =
                    questions[questionIndex].answer == view?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tv_chose_title3"))?.text
                handleAnswer(isCorrect)
            }
        view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "cl_chose4"))
            ?.setOnClickListener{

                resetChoiceBackgrounds()

                val isCorrect = questions[questionIndex].answer == view?.findViewById<AppCompatTextView>(ResUtils.getIdRes(context, "tv_chose_title4"))?.text
                handleAnswer(isCorrect)
            }

        // The state is reset before bindQuestion so that it reads level 1, progress 0 and question
        // 0.
        level = 1
        progress = 0
        questionIndex = 0
        bindQuestion()
        // The highlight stays in place until the next choice click or the reset button calls
        // resetChoiceBackgrounds.
        view?.findViewById<TextView>(ResUtils.getIdRes(context, "ts"))?.setOnClickListener{
            // Highlights the choice whose label letter matches answer. Any value other than "A", "B"
            // or "C" falls through to the fourth choice.
            if (questions[questionIndex].answer == "A"){
                view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "cl_chose1"))
                    ?.background = context?.getDrawable(
                    ResUtils.getBitmapRes(
                        context,
                        "shape_answer_ts"
                    )
                )
            }else if (questions[questionIndex].answer == "B"){
                view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "cl_chose2"))
                    ?.background = context?.getDrawable(
                    ResUtils.getBitmapRes(
                        context,
                        "shape_answer_ts"
                    )
                )
            }else if (questions[questionIndex].answer == "C"){
                view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "cl_chose3"))
                    ?.background = context?.getDrawable(
                    ResUtils.getBitmapRes(
                        context,
                        "shape_answer_ts"
                    )
                )
            }else{
                view?.findViewById<RelativeLayout>(ResUtils.getIdRes(context, "cl_chose4"))
                    ?.background = context?.getDrawable(
                    ResUtils.getBitmapRes(
                        context,
                        "shape_answer_ts"
                    )
                )
            }
        }
        // The reset button puts every counter back to its starting value and rebinds question 0.
        // It also clears any hint highlight, because bindQuestion alone does not touch the row
        // backgrounds.
        view?.findViewById<TextView>(ResUtils.getIdRes(context, "cw"))?.setOnClickListener{
            level = 1
            progress = 0
            questionIndex = 0
            bindQuestion()
            resetChoiceBackgrounds()
            ToastUtils.toast("重置成功")

        }

    }


    override fun onPause() {

        super.onPause()
    }


    override fun onResume() {

        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }



}
