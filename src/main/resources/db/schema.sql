-- Tables of the cloud center (MariaDB). Applied at every start; each table is created only when missing.
-- Names follow the entities' @TableName (ice_ prefix), columns the snake case of their fields.

-- == order ==
-- 订单(每次停车一条)，时间为秒级时间戳, 金额为文本; 入场不写状态: service_status 默认 1在场, has_son 默认 0
CREATE TABLE IF NOT EXISTS ice_order_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_num VARCHAR(64),
    local_order_num VARCHAR(64),
    park_id BIGINT,
    region_id BIGINT,
    plate_num VARCHAR(32),
    plate_num2 VARCHAR(32),
    type INT,
    car_type INT,
    car_desc VARCHAR(128),
    enter_time BIGINT,
    exit_time BIGINT,
    switch_time BIGINT,
    has_son INT DEFAULT 0,
    service_status INT DEFAULT 1,
    odd_status INT,
    total_price VARCHAR(32),
    paid_price VARCHAR(32),
    discount_price VARCHAR(32),
    balance_price DECIMAL(10,2),
    oper_account VARCHAR(64),
    KEY idx_order_num (order_num),
    KEY idx_park_plate (park_id, plate_num)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 子订单(场中场的区域订单), 列同 ice_order_info
CREATE TABLE IF NOT EXISTS ice_order_son_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_num VARCHAR(64),
    local_order_num VARCHAR(64),
    park_id BIGINT,
    region_id BIGINT,
    plate_num VARCHAR(32),
    plate_num2 VARCHAR(32),
    type INT,
    car_type INT,
    car_desc VARCHAR(128),
    enter_time BIGINT,
    exit_time BIGINT,
    switch_time BIGINT,
    has_son INT DEFAULT 0,
    service_status INT DEFAULT 1,
    odd_status INT,
    total_price VARCHAR(32),
    paid_price VARCHAR(32),
    discount_price VARCHAR(32),
    balance_price DECIMAL(10,2),
    oper_account VARCHAR(64),
    KEY idx_order_num (order_num),
    KEY idx_park_plate (park_id, plate_num)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 订单的出入口、图片与车辆信息
CREATE TABLE IF NOT EXISTS ice_order_car_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_num VARCHAR(64),
    plate_color VARCHAR(16),
    car_brand VARCHAR(64),
    car_color VARCHAR(32),
    enter_channel_id VARCHAR(64),
    enter_no VARCHAR(64),
    enter_image VARCHAR(255),
    small_enter_image VARCHAR(255),
    enter_reliability INT,
    enter_oper_account VARCHAR(64),
    enter_way INT,
    enter_terminal INT,
    exit_channel_id VARCHAR(64),
    exit_no VARCHAR(64),
    exit_image VARCHAR(255),
    small_exit_image VARCHAR(255),
    exit_reliability INT,
    exit_way INT,
    exit_terminal INT,
    KEY idx_order_num (order_num)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_order_son_car_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_num VARCHAR(64),
    plate_color VARCHAR(16),
    car_brand VARCHAR(64),
    car_color VARCHAR(32),
    enter_channel_id VARCHAR(64),
    enter_no VARCHAR(64),
    enter_image VARCHAR(255),
    small_enter_image VARCHAR(255),
    enter_reliability INT,
    enter_oper_account VARCHAR(64),
    enter_way INT,
    enter_terminal INT,
    exit_channel_id VARCHAR(64),
    exit_no VARCHAR(64),
    exit_image VARCHAR(255),
    small_exit_image VARCHAR(255),
    exit_reliability INT,
    exit_way INT,
    exit_terminal INT,
    order_son_id BIGINT,
    KEY idx_order_num (order_num),
    KEY idx_order_son_id (order_son_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 出入场记录: record_type 1入场 2出场
CREATE TABLE IF NOT EXISTS ice_order_enex_record (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    record_type INT,
    order_num VARCHAR(64),
    park_id BIGINT,
    plate_num VARCHAR(32),
    enter_time BIGINT,
    exit_time BIGINT,
    type INT,
    region_id BIGINT,
    has_son INT,
    car_type INT,
    enter_no VARCHAR(64),
    exit_no VARCHAR(64),
    image VARCHAR(255),
    oper_account VARCHAR(64),
    channel_id VARCHAR(64),
    car_desc VARCHAR(128),
    car_brand VARCHAR(64),
    car_color VARCHAR(32),
    local_order_num VARCHAR(64),
    inout_event INT,
    inout_opening INT,
    trigger_type INT,
    plate_color VARCHAR(16),
    sham_flag INT,
    reliability INT,
    small_image VARCHAR(255),
    master_num VARCHAR(64),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    KEY idx_order_num (order_num)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 每小时每车场的进出车次(count_time 为该小时的开始)
CREATE TABLE IF NOT EXISTS ice_order_enex_count (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    park_id BIGINT,
    total_enter INT,
    total_exit INT,
    count_time DATETIME,
    KEY idx_park_time (park_id, count_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 订单修改记录(修正车牌、车型，action 2 为删除)
CREATE TABLE IF NOT EXISTS ice_order_modify_record (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_num VARCHAR(64),
    park_id BIGINT,
    action INT,
    correct_type INT,
    before_modify VARCHAR(64),
    after_modify VARCHAR(64),
    before_cardesc VARCHAR(128),
    after_cardesc VARCHAR(128),
    modify_time VARCHAR(32),
    KEY idx_order_num (order_num)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 二次识别的自造车牌, 每个订单一条: status 0未修改 1已修改
CREATE TABLE IF NOT EXISTS ice_made_plate (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_num VARCHAR(64),
    plate_reliability INT,
    status INT,
    create_time VARCHAR(32),
    update_time VARCHAR(32),
    UNIQUE KEY uk_order_num (order_num)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 后付费车辆: status 0未结算
CREATE TABLE IF NOT EXISTS ice_order_after_pay (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_num VARCHAR(64),
    park_id INT,
    plate_num VARCHAR(32),
    total_price VARCHAR(32),
    paid_price VARCHAR(32),
    discount_price VARCHAR(32),
    trade_no VARCHAR(64),
    status INT NOT NULL DEFAULT 0,
    update_time DATETIME,
    KEY idx_trade_no (trade_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 手动改价授权: auth_status 1有效
CREATE TABLE IF NOT EXISTS ice_order_auth_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_num VARCHAR(64),
    auth_status INT,
    up_price VARCHAR(32),
    KEY idx_order_num (order_num)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == pay ==
-- 订单支付记录 (commonbase OrderPay): 时间为秒, 金额为文本; pay_status 2已支付; invoice_status 0未开票 1已开票
CREATE TABLE IF NOT EXISTS ice_order_pay (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_num VARCHAR(64),
    park_id BIGINT,
    trade_no VARCHAR(64),
    total_price VARCHAR(32),
    paid_price VARCHAR(32),
    discount_price VARCHAR(32),
    balance_price DECIMAL(10,2),
    pay_status INT,
    pay_way INT,
    pay_channel INT,
    pay_terminal VARCHAR(64),
    pay_time BIGINT,
    pay_date DATETIME,
    last_pay_time BIGINT,
    channel_id VARCHAR(64),
    user_account VARCHAR(64),
    card_num VARCHAR(64),
    is_sync INT,
    invoice_status INT DEFAULT 0,
    KEY idx_order_pay_order_num (order_num),
    KEY idx_order_pay_trade_no (trade_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 订单优惠券 (commonbase OrderDiscount): status 0未使用 1已使用
CREATE TABLE IF NOT EXISTS ice_order_discount (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_num VARCHAR(64),
    park_id BIGINT,
    type INT,
    amount VARCHAR(32),
    get_amount VARCHAR(32),
    discount_no VARCHAR(64),
    `from` INT,
    merchant_dis_id BIGINT,
    merchant_id BIGINT,
    status INT DEFAULT 0,
    trade_no VARCHAR(64),
    use_time VARCHAR(32),
    KEY idx_order_discount_order_num (order_num)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 商户优惠模板 (MerchantDiscount); type 见 DiscountTypeEnum (5 按天优免)
CREATE TABLE IF NOT EXISTS ice_merchant_discount (
    id INT AUTO_INCREMENT PRIMARY KEY,
    park_id INT,
    merchant_id BIGINT,
    type INT,
    amountday INT,
    deduct_type INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 车场商户 (ParkMerchant); id 即优惠的 merchant_id
CREATE TABLE IF NOT EXISTS ice_park_merchant (
    id INT AUTO_INCREMENT PRIMARY KEY,
    park_id INT,
    name VARCHAR(64),
    space_num INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 商户用户余额
CREATE TABLE IF NOT EXISTS ice_merchant_user (
    id INT AUTO_INCREMENT PRIMARY KEY,
    balance DECIMAL(10,2) DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 商户充值记录 (MerchantRecharge)
CREATE TABLE IF NOT EXISTS ice_merchant_recharge (
    id INT AUTO_INCREMENT PRIMARY KEY,
    park_id INT,
    merchant_id INT,
    recharge_price DECIMAL(10,2),
    balance DECIMAL(10,2),
    recharge_time DATETIME,
    recharge_type INT,
    operator VARCHAR(64),
    create_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 按天优免 (DiscountDay): 车牌在车场 start_time 至 end_time 免费; is_release 到期后商户车位已释放
CREATE TABLE IF NOT EXISTS ice_discount_day (
    id INT AUTO_INCREMENT PRIMARY KEY,
    discount_no VARCHAR(64),
    merchant_dis_id INT,
    plate_num VARCHAR(32),
    park_id BIGINT,
    start_time DATETIME,
    end_time DATETIME,
    is_release TINYINT(1) DEFAULT 0,
    KEY idx_discount_day_plate (park_id, plate_num)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 车场红包余额 (RedpackInfo)
CREATE TABLE IF NOT EXISTS ice_redpack_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    park_id BIGINT,
    balance INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 字典项 (DictionaryItem); dictionary_type 1 开闸原因
CREATE TABLE IF NOT EXISTS ice_dictionary_item (
    id INT AUTO_INCREMENT PRIMARY KEY,
    dictionary_type INT,
    `value` VARCHAR(64),
    `text` VARCHAR(128)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 通道告警 (ChannelAlarm): status 0待处理 1已处理 2超时未处理
CREATE TABLE IF NOT EXISTS ice_channel_alarm (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    park_id BIGINT,
    channel_code VARCHAR(64),
    alarm_type INT,
    status INT DEFAULT 0,
    operator VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == park ==

-- park (005 Park; institution_id -> ice_institution, park_type read by ParkDao.selectListByType)
CREATE TABLE IF NOT EXISTS ice_park (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  park_name VARCHAR(64),
  park_code VARCHAR(64),
  `key` VARCHAR(64),
  lat VARCHAR(32),
  lng VARCHAR(32),
  total_park INT,
  address VARCHAR(255),
  city_area_id INT,
  district_id INT,
  telphone VARCHAR(32),
  total_exit INT,
  total_enter INT,
  province_name VARCHAR(64),
  province_code VARCHAR(32),
  city_name VARCHAR(64),
  city_code VARCHAR(32),
  district_name VARCHAR(64),
  district_code VARCHAR(32),
  status VARCHAR(16),
  park_property VARCHAR(16),
  is_interior INT,
  switch_fee_time INT,
  institution_id BIGINT,
  park_type INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- organisation (institution) tree by pid, 0 = top
CREATE TABLE IF NOT EXISTS ice_institution (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  pid BIGINT,
  name VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- what a SaaS user is granted: type 1 organisation (relation_id = ice_institution.id), type 2 park (relation_id = ice_park.id)
CREATE TABLE IF NOT EXISTS ice_saas_user_park (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id INT,
  type INT,
  relation_id BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- park config (002 domain.entity.park.ParkConfig)
CREATE TABLE IF NOT EXISTS ice_park_config (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  park_id BIGINT,
  is_sync INT,
  bill_precision INT,
  isfree_specialcar INT,
  issup_abmanage INT,
  switch_tm INT,
  switch_type INT,
  isrelease_freetm INT,
  isupimage INT,
  is_epayment INT,
  epayment VARCHAR(64),
  is_nosenpayment INT,
  nosenpayment VARCHAR(64),
  update_time DATETIME,
  update_user VARCHAR(64),
  isfree_afterpay INT,
  data_collection INT,
  cloud_charge INT,
  is_invoice INT,
  freetime_status INT,
  is_filltime INT,
  overtime_bill_type INT,
  isallowfreetmonce INT,
  isnotgetsmallchange INT,
  isfixedfees INT,
  fixedfeevalue INT,
  fixed_fee_value_big INT,
  charge_version_num INT,
  is_noplate_repeatenter INT,
  is_full_forbidenter INT,
  is_full_forbidmonthenter INT,
  is_full_forbidvipenter INT,
  is_full_forbidreserventer INT,
  is_full_forbidstoreenter INT,
  full_emptynum INT,
  moneyunit_type VARCHAR(64),
  is_cardcount INT,
  carenex_timelong INT,
  retention_alarm_method INT,
  retention_interval_time INT,
  retention_cancel_time INT,
  is_special_park INT,
  enex_min_time INT,
  exen_min_time INT,
  display_terminal INT,
  ledcard_type INT,
  tts_type INT,
  dualcamera_time INT,
  dualcamera_enextime INT,
  redpack_model INT,
  is_visit INT,
  visit_ischarge INT,
  is_newenergy_charge INT,
  entry_pay_flag INT,
  is_nocard_check INT,
  is_expire_mc INT,
  is_allow_overtime_car INT,
  over_time_day INT,
  is_full_forbidblackenter INT,
  vip_car_type_id VARCHAR(64),
  free_car_reenter INT,
  visit_inout_num INT,
  calc_space_method INT,
  del_order_calc_space_flag INT,
  is_auto INT,
  auto_renew_month_card_flag INT,
  plate_filter_type INT,
  filter_time INT,
  parking_invoice_days INT,
  monthcard_invoice_days INT,
  inpark_renew_type INT,
  timeout_renew_type INT,
  renew_starttime_type INT,
  renew_limit_day INT,
  card_limit_month INT,
  denied_add_order INT,
  reenter_black_time INT,
  enterpay_type INT,
  enterpay_range_day INT,
  noenter_handle_type INT,
  rel_lastenter_range INT,
  exitpay_type INT,
  exitpay_range_day INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- lanes (002 domain.entity.park.ParkInoutdevice, + 005 isOverTimeMonth); status 1 = in use
CREATE TABLE IF NOT EXISTS ice_park_inoutdevice (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  park_id BIGINT,
  inandout_code VARCHAR(64),
  third_inandout_code VARCHAR(64),
  inandout_name VARCHAR(64),
  inandout_type INT,
  image VARCHAR(64),
  status INT,
  create_time DATETIME,
  adder VARCHAR(64),
  update_time DATETIME,
  update_user VARCHAR(64),
  is_allow_tempcarrun INT,
  is_allow_nocardrun INT,
  is_allow_yellowcarrun INT,
  is_open_vaguetype INT,
  cache_expires INT,
  vaguetype INT,
  is_open_qrcodetype INT,
  is_allow_newenergycarrun INT,
  is_allow_visit_car INT,
  is_allow_month_car INT,
  is_allow_overtime_car INT,
  over_time_day INT,
  overtime_monthly_card INT,
  is_allow_back_car INT,
  is_allow_vip_car INT,
  vip_car_type_id VARCHAR(64),
  is_allow_abcar INT,
  is_fee INT,
  is_master INT,
  region_id BIGINT,
  is_allow_bluerun INT,
  is_allow_stored_car INT,
  display_terminal INT,
  ledcard_type INT,
  tts_type INT,
  range_type INT,
  diff_work_day INT,
  is_over_time_month INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- free spaces of a park
CREATE TABLE IF NOT EXISTS ice_park_freespace (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  park_id INT,
  free_space INT,
  total_num INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- regions (002 domain.entity.park.ParkRegion, + domain.park.ParkRegion.orderNum)
CREATE TABLE IF NOT EXISTS ice_park_region (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  region_code VARCHAR(64),
  region_name VARCHAR(64),
  park_id BIGINT,
  father_relation_id BIGINT,
  region_park INT,
  free_park INT,
  region_type INT,
  create_time DATETIME,
  adder VARCHAR(64),
  update_time DATETIME,
  update_user VARCHAR(64),
  remark VARCHAR(64),
  status INT,
  position_type INT,
  default_name INT,
  is_newenergy_diffbill INT,
  order_num VARCHAR(32)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- region charge rules; license_plate_type = car type, status 1 = normal
CREATE TABLE IF NOT EXISTS ice_region_chargeconfig (
  id INT AUTO_INCREMENT PRIMARY KEY,
  park_id BIGINT,
  region_id INT,
  billtypecode VARCHAR(64),
  billtype INT,
  default_charge INT,
  license_plate_type INT,
  status INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- park charge rules; default_charge 1 = default, status 0 = usable
CREATE TABLE IF NOT EXISTS ice_park_chargeconfig (
  id INT AUTO_INCREMENT PRIMARY KEY,
  park_id INT,
  billtypecode VARCHAR(64),
  billtype INT,
  default_charge INT,
  billtypename VARCHAR(64),
  status INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- charge rule: natural day
CREATE TABLE IF NOT EXISTS ice_charge_naturalday (
  id INT AUTO_INCREMENT PRIMARY KEY,
  billtypecode VARCHAR(64),
  billtypename VARCHAR(64),
  park_id BIGINT,
  billmethod INT,
  nowork_billmethod INT,
  isspecialdaycharge INT,
  specialdaytype INT,
  freetime INT,
  daynightmaxfeeusing INT,
  daynightmaxfee DECIMAL(10,2),
  status INT,
  remark VARCHAR(64),
  adder VARCHAR(64),
  addtime DATETIME,
  update_user VARCHAR(64),
  update_time DATETIME,
  daynightmaxfee_big DECIMAL(10,2),
  is_smallbigcar_set INT,
  maxfeetype INT,
  counttype INT,
  is_freetime_once INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- charge rule: day/night
CREATE TABLE IF NOT EXISTS ice_charge_daynight (
  id INT AUTO_INCREMENT PRIMARY KEY,
  billtypecode VARCHAR(64),
  billtypename VARCHAR(64),
  park_id BIGINT,
  billmethodday INT,
  billmethodnight INT,
  isspecialdaycharge INT,
  specialdaytype INT,
  freetime INT,
  daynightmaxfeeusing INT,
  daynightmaxfee DECIMAL(10,2),
  daybegin INT,
  nightbegin INT,
  daymaxfeeusing INT,
  daymaxfee DECIMAL(10,2),
  nightmaxfeeusing INT,
  nightmaxfee DECIMAL(10,2),
  status INT,
  remark VARCHAR(64),
  adder VARCHAR(64),
  addtime DATETIME,
  update_user VARCHAR(64),
  update_time DATETIME,
  daynightmaxfee_big DECIMAL(10,2),
  daymaxfee_big DECIMAL(10,2),
  nightmaxfee_big DECIMAL(10,2),
  is_smallbigcar_set INT,
  maxfeetype INT,
  counttype INT,
  is_freetime_once INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- charge rule: 24 hours
CREATE TABLE IF NOT EXISTS ice_charge_24charge (
  id INT AUTO_INCREMENT PRIMARY KEY,
  billtypecode VARCHAR(64),
  billtypename VARCHAR(64),
  park_id BIGINT,
  freetime INT,
  daynightmaxfeeusing INT,
  daynightmaxfee DECIMAL(10,2),
  division_time INT,
  is_over_time_set INT,
  feespantimestep INT,
  feespanratestep DECIMAL(10,2),
  status INT,
  remark VARCHAR(64),
  adder VARCHAR(64),
  addtime DATETIME,
  update_user VARCHAR(64),
  update_time DATETIME,
  daynightmaxfee_big DECIMAL(10,2),
  feespanratestep_big DECIMAL(10,2),
  is_smallbigcar_set INT,
  maxfeetype INT,
  counttype INT,
  is_freetime_once INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- charge rule: 24-hour spans
CREATE TABLE IF NOT EXISTS ice_charge_24charge_set (
  id INT AUTO_INCREMENT PRIMARY KEY,
  billtypecode VARCHAR(64),
  feespantime INT,
  feespanrate DECIMAL(10,2),
  feespanrate_big DECIMAL(10,2)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- charge rule: once
CREATE TABLE IF NOT EXISTS ice_charge_once (
  id INT AUTO_INCREMENT PRIMARY KEY,
  billtypecode VARCHAR(64),
  isnaturaldayfee INT,
  dayornightfeemark INT,
  isopenoncecharge INT,
  oncechargefee DECIMAL(10,2),
  isopenother2 INT,
  time_frame INT,
  time_frame_oncefee DECIMAL(10,2),
  other_timeframe_oncefee DECIMAL(10,2),
  isattachoption INT,
  over_time INT,
  add_overnight_fee DECIMAL(10,2),
  oncechargefee_big DECIMAL(10,2),
  time_frame_oncefee_big DECIMAL(10,2),
  other_timeframe_oncefee_big DECIMAL(10,2),
  add_overnight_fee_big DECIMAL(10,2)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- charge rule: duration
CREATE TABLE IF NOT EXISTS ice_charge_dyration (
  id INT AUTO_INCREMENT PRIMARY KEY,
  billtypecode VARCHAR(64),
  isnaturaldayfee INT,
  dayornightfeemark INT,
  start_time_module INT,
  end_time_module INT,
  is_over_time_set INT,
  over_time INT,
  feespantime INT,
  feespanrate DECIMAL(10,2),
  feespanrate_big DECIMAL(10,2)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- signed (no-sense payment) plates
CREATE TABLE IF NOT EXISTS ice_park_sign_plate (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  plate_num VARCHAR(32),
  park_id INT,
  request_id VARCHAR(64),
  park_code VARCHAR(64),
  no_sense INT,
  money_limit INT,
  departure_pay INT,
  create_time DATETIME,
  update_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- gate opening records
CREATE TABLE IF NOT EXISTS ice_opening (
  id INT AUTO_INCREMENT PRIMARY KEY,
  switch_type INT,
  park_id INT,
  channel_id VARCHAR(64),
  device_no VARCHAR(64),
  sequenceid VARCHAR(64),
  send_type INT,
  status INT,
  send_num INT,
  oper_account VARCHAR(64),
  remark VARCHAR(255),
  issued_tm DATETIME,
  reply_tm DATETIME,
  create_time DATETIME,
  sourcegate INT,
  gatepos VARCHAR(64),
  gatephoto VARCHAR(255),
  plate_num VARCHAR(32),
  order_num VARCHAR(64),
  reason INT,
  gate_type INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- visitor bookings
CREATE TABLE IF NOT EXISTS ice_park_visit (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  visit_num VARCHAR(64),
  park_id INT,
  plate_nums VARCHAR(32),
  visit_phone VARCHAR(32),
  visit_name VARCHAR(64),
  master_name VARCHAR(64),
  master_phone VARCHAR(32),
  reason VARCHAR(255),
  master_num VARCHAR(64),
  start_time DATETIME,
  end_time DATETIME,
  mp_user_id INT,
  create_time DATETIME,
  update_time DATETIME,
  is_auto INT,
  check_status INT,
  `from` INT,
  visit_status INT,
  inout_more INT,
  adder VARCHAR(64),
  order_num VARCHAR(64),
  check_reason VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- devices: channel_id = ice_park_inoutdevice.id; type 1 camera, 4 voice, 6 video; status 1 = normal
CREATE TABLE IF NOT EXISTS ice_park_device (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  park_id INT,
  channel_id INT,
  type INT,
  status INT,
  ip VARCHAR(32),
  port VARCHAR(16),
  serial_number VARCHAR(64),
  video_url VARCHAR(255),
  device_no VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- stored-value cards (the card_id of 002 ice_storedcard_used/region/recharge); status 1 = valid
CREATE TABLE IF NOT EXISTS ice_storedcard (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  park_id BIGINT,
  cards_num VARCHAR(64),
  plate_num VARCHAR(32),
  balance DECIMAL(10,2),
  start_time DATETIME,
  end_time DATETIME,
  status INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- cities
CREATE TABLE IF NOT EXISTS ice_area_city (
  id INT AUTO_INCREMENT PRIMARY KEY,
  code VARCHAR(32)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- vehicles (the park of a VIP vehicle)
CREATE TABLE IF NOT EXISTS ice_vehicle_oper (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  park_id BIGINT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- vehicle plates: rel_id = ice_vehicle_oper.id; status 1 = bound
CREATE TABLE IF NOT EXISTS ice_vehicle_plate (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  rel_id INT,
  status INT,
  plate_num VARCHAR(32),
  start_time DATETIME,
  end_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == month ==

-- month card (005 MonthInfo); park_id is taken from the card's product on insert
CREATE TABLE IF NOT EXISTS ice_month_info (
  id INT AUTO_INCREMENT PRIMARY KEY,
  park_id BIGINT,
  product_id INT,
  card_property INT,
  card_status INT,
  card_owner VARCHAR(64),
  phone VARCHAR(32),
  plot_count INT,
  `count` INT,
  start_time DATETIME,
  end_time DATETIME,
  oper_account VARCHAR(64),
  remark VARCHAR(255),
  create_time DATETIME,
  update_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- plates of a month card (006 MonthPlate; MonthInfoDao.insertMonthPlate and MonthPlateDao.insert)
CREATE TABLE IF NOT EXISTS ice_month_plate (
  id INT AUTO_INCREMENT PRIMARY KEY,
  month_id INT,
  plate_num VARCHAR(16),
  KEY idx_month_plate_month (month_id),
  KEY idx_month_plate_plate (plate_num)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- spaces of a month card (005 MonthSpace)
CREATE TABLE IF NOT EXISTS ice_month_space (
  id INT AUTO_INCREMENT PRIMARY KEY,
  month_id INT,
  space_num VARCHAR(32)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- regions a month card is valid in (005 MonthRegion; region_id -> ice_park_region)
CREATE TABLE IF NOT EXISTS ice_month_region (
  id INT AUTO_INCREMENT PRIMARY KEY,
  month_id INT,
  region_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- month card product (006 MonthProduct); card_type 1 all day, 2 staggered hours start_time..end_time
CREATE TABLE IF NOT EXISTS ice_month_product (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64),
  park_id INT,
  duration INT,
  card_type INT,
  paymoney DECIMAL(10,2),
  start_date DATETIME,
  end_date DATETIME,
  limit_num INT,
  limit_status INT,
  start_time TIME,
  end_time TIME,
  check_status INT DEFAULT 0,
  buy_channel INT DEFAULT 0,
  is_renew_fee INT DEFAULT 0,
  is_user_sms INT DEFAULT 0,
  remain_day INT DEFAULT 0,
  is_dift_day INT DEFAULT 0,
  dift_days INT DEFAULT 0,
  status INT DEFAULT 1,
  feedback VARCHAR(255),
  adder VARCHAR(64),
  editer VARCHAR(64),
  delflag INT DEFAULT 0,
  create_time DATETIME,
  update_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- month card record (005 MonthRecord, 002 @TableName); card_opertype 1 new 2 renew 3 modify 4 refund; plates, spaces, regions comma-joined
CREATE TABLE IF NOT EXISTS ice_month_record (
  id INT AUTO_INCREMENT PRIMARY KEY,
  month_id INT,
  product_id INT,
  park_id INT,
  card_property INT,
  card_owner VARCHAR(64),
  plate_num VARCHAR(255),
  space_num VARCHAR(255),
  region_id VARCHAR(255),
  phone VARCHAR(32),
  card_opertype INT,
  is_overdue INT,
  plot_count INT,
  `count` INT,
  pay_money DECIMAL(10,2),
  pay_method INT,
  refund DECIMAL(10,2),
  start_time DATETIME,
  end_time DATETIME,
  oper_account VARCHAR(64),
  remark VARCHAR(255),
  create_time DATETIME,
  update_time DATETIME,
  cardstop_start DATETIME,
  cardstop_end DATETIME,
  cardstop_realyend DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- month card order of a mini-program user (005 MonthOrder); pay_status 1 unpaid 2 paid, pay_time in seconds,
-- month_record_id -> ice_month_record once paid, invoice_status 0 not invoiced 1 invoiced
CREATE TABLE IF NOT EXISTS ice_month_order (
  id INT AUTO_INCREMENT PRIMARY KEY,
  trade_no VARCHAR(64),
  mp_user_id INT,
  month_record_id INT,
  total_price DECIMAL(10,2),
  pay_status INT,
  pay_time INT,
  invoice_status INT DEFAULT 0,
  create_time DATETIME,
  KEY idx_month_order_trade (trade_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- mini-program user (005 MpUser) and bound plates (MpUserPlate)
CREATE TABLE IF NOT EXISTS ice_mp_user (
  id INT AUTO_INCREMENT PRIMARY KEY,
  mobile VARCHAR(32),
  open_id VARCHAR(64),
  create_time DATETIME,
  update_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_mp_user_plate (
  id INT AUTO_INCREMENT PRIMARY KEY,
  mp_user_id INT,
  plate_num VARCHAR(16)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- SaaS user (005 SaasUser; password = lower-case MD5 of password + "icecloud") and role; grants in ice_saas_user_park (park section)
CREATE TABLE IF NOT EXISTS ice_saas_user (
  id INT AUTO_INCREMENT PRIMARY KEY,
  username VARCHAR(64),
  password VARCHAR(64),
  role_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_saas_role (
  id INT AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- default lanes of a SaaS user (005 UserDefultAisle), aisle codes comma-joined, one row per user
CREATE TABLE IF NOT EXISTS ice_user_defult_aisle (
  id INT AUTO_INCREMENT PRIMARY KEY,
  user_id INT,
  aisle_code VARCHAR(255),
  create_time DATETIME,
  update_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- VIP (005 VipInfo, VipPlate, VipType, VipRecord); vip_type.type is the discount type, amount its value,
-- bill_id -> ice_park_chargeconfig
CREATE TABLE IF NOT EXISTS ice_vip_info (
  id INT AUTO_INCREMENT PRIMARY KEY,
  park_id BIGINT,
  vip_type_id INT,
  phone VARCHAR(32),
  start_time DATETIME,
  end_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_vip_plate (
  id INT AUTO_INCREMENT PRIMARY KEY,
  vip_id INT,
  plate_num VARCHAR(16)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_vip_type (
  id INT AUTO_INCREMENT PRIMARY KEY,
  park_id BIGINT,
  name VARCHAR(64),
  type INT,
  amount VARCHAR(16),
  bill_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_vip_record (
  id INT AUTO_INCREMENT PRIMARY KEY,
  vip_id INT,
  park_id BIGINT,
  plate_num VARCHAR(16),
  start_time DATETIME,
  end_time DATETIME,
  oper_account VARCHAR(64),
  create_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- LCD settings (005 domain.lcd); in these and the LED tables park_id 0 holds the default configuration
CREATE TABLE IF NOT EXISTS ice_lcd_config (
  id INT AUTO_INCREMENT PRIMARY KEY,
  park_id BIGINT,
  expire_days_mc INT,
  expire_days_month INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_lcd_brightness (
  id INT AUTO_INCREMENT PRIMARY KEY,
  lcd_id INT,
  start_time_point VARCHAR(8),
  end_time_point VARCHAR(8),
  brightness_val INT,
  sort INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- display_type 1-4 (LcdShow.DisplayTypeEnum), one row per screen line
CREATE TABLE IF NOT EXISTS ice_lcd_show (
  id INT AUTO_INCREMENT PRIMARY KEY,
  park_id BIGINT,
  display_type INT,
  row_num INT,
  row_color VARCHAR(16),
  custom_content VARCHAR(255),
  dynamic_content VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_lcd_sound (
  id INT AUTO_INCREMENT PRIMARY KEY,
  park_id BIGINT,
  sound_type INT,
  content_pattern VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_lcd_tips (
  id INT AUTO_INCREMENT PRIMARY KEY,
  park_id INT,
  enter_tmp_special VARCHAR(255),
  enter_month_vip VARCHAR(255),
  enter_not_allow_tmp_run VARCHAR(255),
  enter_multi_park_car VARCHAR(255),
  enter_black_car VARCHAR(255),
  enter_month_expire VARCHAR(255),
  enter_no_parking_space VARCHAR(255),
  enter_not_allow_nocar_run VARCHAR(255),
  exit_pay VARCHAR(255),
  exit_open_gate VARCHAR(255),
  exit_no_enterinfo VARCHAR(255),
  exit_no_carplate VARCHAR(255),
  exit_not_allow_run VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_lcd_soundcode (
  id INT AUTO_INCREMENT PRIMARY KEY,
  sound_code VARCHAR(32),
  content VARCHAR(255),
  type INT,
  is_custom INT,
  custom_sound_path VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- LED and voice settings (005 domain.ledsound); display_type 1-4 (Led.DisplayTypeEnum), sound_type 1-13 (Sound.SoundTypeEnum)
CREATE TABLE IF NOT EXISTS ice_led (
  id INT AUTO_INCREMENT PRIMARY KEY,
  park_id BIGINT,
  display_type INT,
  row_num INT,
  led_color VARCHAR(16),
  custom_content VARCHAR(255),
  dynamic_content VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_sound (
  id INT AUTO_INCREMENT PRIMARY KEY,
  park_id INT,
  sound_type INT,
  dynamic_content VARCHAR(255),
  custom_content VARCHAR(255),
  update_time DATETIME,
  update_user VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_ledsound_config (
  id INT AUTO_INCREMENT PRIMARY KEY,
  park_id INT,
  led_line_num INT,
  led_remain_days_mc INT,
  led_expire_days_mc INT DEFAULT 0,
  led_expire_days_month INT,
  led_black_car INT,
  led_restore_default_time INT,
  led_qrcode_rule INT DEFAULT 0,
  led_qrcode_url VARCHAR(255),
  volume_value INT,
  quiet_hours_switch INT,
  quiet_start_time VARCHAR(8),
  quiet_end_time VARCHAR(8),
  quiet_volume_value INT,
  limit_type INT,
  limit_drive_num1 VARCHAR(16),
  limit_drive_num2 VARCHAR(16),
  limit_drive_num3 VARCHAR(16),
  limit_drive_num4 VARCHAR(16),
  limit_drive_num5 VARCHAR(16),
  update_time DATETIME,
  update_user VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_special_led (
  id INT AUTO_INCREMENT PRIMARY KEY,
  park_id INT,
  enter_tmp_special VARCHAR(255),
  enter_month_vip VARCHAR(255),
  enter_not_allow_tmp_run VARCHAR(255),
  enter_multi_park_car VARCHAR(255),
  enter_black_car VARCHAR(255),
  enter_month_expire VARCHAR(255),
  enter_no_parking_space VARCHAR(255),
  enter_not_allow_nocar_run VARCHAR(255),
  exit_pay VARCHAR(255),
  exit_open_gate VARCHAR(255),
  exit_no_enterinfo VARCHAR(255),
  exit_no_carplate VARCHAR(255),
  exit_not_allow_run VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- == invoice ==
CREATE TABLE IF NOT EXISTS ice_invoice_blue (
    id INT AUTO_INCREMENT PRIMARY KEY,
    order_id VARCHAR(64),
    third_id VARCHAR(64),
    mp_user_id INT,
    source INT,
    channel INT,
    ticket_status INT,
    plate_nums VARCHAR(255),
    order_count INT,
    taxpayer_name VARCHAR(128),
    taxpayer_num VARCHAR(32),
    buyer_title VARCHAR(128),
    buyer_taxnum VARCHAR(32),
    ticket_sn VARCHAR(64),
    total_price DECIMAL(10,2),
    ticket_price DECIMAL(10,2),
    tax_price DECIMAL(10,2),
    commit_time BIGINT,
    ticket_time BIGINT,
    pdf_url VARCHAR(255),
    KEY idx_invoice_blue_order_id (order_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_invoice_blue_goods (
    id INT AUTO_INCREMENT PRIMARY KEY,
    order_id VARCHAR(64),
    goods_name VARCHAR(128),
    tax_code VARCHAR(32),
    tax_rate DECIMAL(10,2),
    price DECIMAL(10,2)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_invoice_trade (
    id INT AUTO_INCREMENT PRIMARY KEY,
    order_id VARCHAR(64),
    trade_no VARCHAR(64),
    KEY idx_invoice_trade_order_id (order_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_invoice_merchant (
    id INT AUTO_INCREMENT PRIMARY KEY,
    taxpayer_name VARCHAR(128),
    taxpayer_num VARCHAR(32),
    address VARCHAR(255),
    phone VARCHAR(32),
    bank_account VARCHAR(128),
    drawer VARCHAR(32)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_invoice_merchant_park (
    id INT AUTO_INCREMENT PRIMARY KEY,
    merchant_id INT,
    park_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_invoice_usercache (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    union_id VARCHAR(64),
    buyer_title VARCHAR(128),
    buyer_taxnum VARCHAR(32),
    email VARCHAR(128)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_noplate_record (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    union_id VARCHAR(64),
    plate_num VARCHAR(16),
    order_id VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_smart_city_check_record_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    parking_code VARCHAR(64),
    check_date VARCHAR(32),
    photo_mark INT,
    account_mark INT,
    create_time DATETIME,
    update_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_smart_city_history_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    uuid VARCHAR(64),
    parking_code VARCHAR(64),
    type INT,
    content TEXT,
    success_flag INT,
    create_time DATETIME,
    update_time DATETIME,
    KEY idx_smart_city_history_uuid (uuid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_sendinfo (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    park_id BIGINT,
    service_type INT,
    service_id BIGINT,
    target_service INT,
    send_type INT,
    data TEXT,
    status INT NOT NULL DEFAULT 0,
    send_num INT NOT NULL DEFAULT 0,
    ret_time DATETIME,
    remark VARCHAR(1024),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME,
    KEY idx_sendinfo_service (service_type, service_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_sendinfo_history (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    park_id BIGINT,
    service_type INT,
    service_id BIGINT,
    target_service INT,
    send_type INT,
    data TEXT,
    status INT,
    send_num INT,
    ret_time DATETIME,
    remark VARCHAR(1024),
    create_time DATETIME,
    update_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_iot_sendinfo_history (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    park_id BIGINT,
    service_type INT,
    service_id BIGINT,
    target_service INT,
    send_type INT,
    data TEXT,
    status INT,
    send_num INT,
    ret_time DATETIME,
    remark VARCHAR(1024),
    create_time DATETIME,
    update_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_third_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    pid VARCHAR(64),
    name VARCHAR(128),
    url VARCHAR(255),
    secret VARCHAR(128)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ice_third_park (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    park_id BIGINT,
    pid VARCHAR(64),
    third_park_id VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
