/*
 * Binds functions from the native library ice_pimscharge through JNA and exposes them through the
 * shared INSTANTCE proxy. Callers invoke one of the three chargeinterface variants, and each
 * returns a float.
 */
package com.ellerix.cloudcenter.service.runso;

import com.ellerix.cloudcenter.domain.queryfee.ChargeConfigCfg;
import com.ellerix.cloudcenter.domain.queryfee.ChargeRuleCfg;
import com.sun.jna.Library;
import com.sun.jna.Native;

public interface Clibrary extends Library {
	/**
	 * synchronizedLibrary puts every call through one lock, so native calls run one at a time. The
	 * library loads when this interface is initialized, and a load failure surfaces at that point.
	 */
	public Clibrary INSTANTCE = (Clibrary) Native.synchronizedLibrary((Clibrary) Native.loadLibrary("ice_pimscharge", Clibrary.class));
	public float chargeinterface(int charge_mode,int free_time,int chargeunit_mode,int minute_time,int dayround_mode,ChargeConfigCfg charge_config,
			ChargeRuleCfg normalcharge,ChargeRuleCfg spcialcharge);
	public float chargeinterface_db(int charge_mode,int free_time,int chargeunit_mode,int minute_time,int dayround_mode,int plate_type,int city_id,String plate_num,String begin_time,String end_time);
	public float chargeinterface_time_db(int charge_mode,int free_time,int chargeunit_mode,int minute_time,int dayround_mode,int plate_type,int car_type,String plate_num,String header,String password,String begin_time,String end_time,int city_id,int area_id);
}
