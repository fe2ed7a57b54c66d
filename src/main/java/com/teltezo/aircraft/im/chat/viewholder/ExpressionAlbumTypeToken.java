package com.teltezo.aircraft.im.chat.viewholder;

import com.teltezo.aircraft.common.data.entity.UserEntity;

import unnamed.eh5;

/**
 * Carries the UserEntity.Album type for fromJson in ExpressionAttach.
 */
public final class ExpressionAlbumTypeToken extends eh5<UserEntity.Album> {
  public ExpressionAlbumTypeToken() {}
}
