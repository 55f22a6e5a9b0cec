package com.teltedor.danabersama.ui.activity

/**
 * Number of feedbacks submitted since the app process started; FeedBackActivity caps it.
 */
object FeedBackCounter {
    var count = 0
}
