/*
 * Gives Gson the runtime type UserEntity.Album, which ExpressionAttach.parseData uses to parse its
 * JSON.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.common.data.entity.UserEntity;


public final class ExpressionAlbumTypeToken extends TypeToken<UserEntity.Album> {
  public ExpressionAlbumTypeToken() {}
}
