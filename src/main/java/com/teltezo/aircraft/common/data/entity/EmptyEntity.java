package com.teltezo.aircraft.common.data.entity;

/**
 * 空白实体
 */
public final class EmptyEntity {

}
