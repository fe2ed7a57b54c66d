/*
 * Gson type token for parsing a gift message's server-extension JSON.
 */
package com.teltezo.aircraft.im.chat.viewholder

import com.teltezo.aircraft.im.extension.GiftMsgServerExtension

import com.google.gson.reflect.TypeToken

class ServerExtensionType : TypeToken<GiftMsgServerExtension>()
