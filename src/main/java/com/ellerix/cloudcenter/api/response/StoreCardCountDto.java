/*
 * Serializable store card totals for additions and renewals, with Lombok accessors and toString.
 */
package com.ellerix.cloudcenter.api.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class StoreCardCountDto implements Serializable {
  /**
   * Both counts start at zero, but the money fields stay null until they are set.
   */
  private Integer addstoreCardCount = 0;
  private Double  addstoreCardMoney;
  private Integer renewstoreCardCount = 0;
  private Double  renewstoreCardMoney;
  private Double  storeCardTotalCount;
}
