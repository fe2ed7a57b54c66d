package com.teltezo.aircraft.im.chat.viewholder;

import com.teltezo.aircraft.common.data.entity.UserEntity;

import com.google.gson.reflect.TypeToken;

/**
 * Carries the UserEntity.Album type for fromJson in ExpressionAttach.
 */
public final class ExpressionAlbumTypeToken extends TypeToken<UserEntity.Album> {
  public ExpressionAlbumTypeToken() {}
}
