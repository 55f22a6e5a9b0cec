package com.teltedor.danabersama.data

/**语言切换*/
class LanguageUpdateEvent
