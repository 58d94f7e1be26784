-- Tables of the cloud center (MariaDB). Applied at every start; each table is created only when missing.

CREATE TABLE IF NOT EXISTS ice_order_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    order_num VARCHAR(64),
    park_id BIGINT,
    plate_num VARCHAR(32)
);
