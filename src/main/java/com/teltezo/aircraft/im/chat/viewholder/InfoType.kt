/*
 * Gson type token for parsing GiftRecommendAttach.Info through JsonHelper.
 */
package com.teltezo.aircraft.im.chat.viewholder

import com.google.gson.reflect.TypeToken

class InfoType : TypeToken<GiftRecommendAttach.Info>()
