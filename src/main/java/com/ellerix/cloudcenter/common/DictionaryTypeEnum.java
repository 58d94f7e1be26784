/*
 * Binds three entries to non-contiguous Integer codes 1, 5 and 6.
 */
package com.ellerix.cloudcenter.common;

public enum DictionaryTypeEnum {

	开闸原因(1),
	支付方式(5),
	车辆类型(6),
	;


	private Integer type;
	DictionaryTypeEnum(int type){
		this.type = type;
	}

	public Integer getType(){return type;}
}
