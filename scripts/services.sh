#!/usr/bin/env bash
# Starts the local servers the cloud center needs, each on 127.0.0.1, and only what is not running yet:
#   MariaDB 3306 (database and user "cloudcenter", password "cloudcenter"), Redis 6379,
#   Apache RocketMQ 4.9.7 name server 9876 and broker 10911 (stand-in for the cloud MQ of ons-client).
# Installs mariadb-server and redis-server with apt-get when missing; RocketMQ jars come from Maven Central.
# Safe to run again. Runtime files (data, logs) go to $CLOUDCENTER_RUN_DIR (default ~/.cache/cloudcenter).
set -euo pipefail

ROOT=$(cd "$(dirname "${BASH_SOURCE[0]}")/.." && pwd)
RUN_DIR=${CLOUDCENTER_RUN_DIR:-$HOME/.cache/cloudcenter}
mkdir -p "$RUN_DIR"

log() { echo "[services] $*"; }
port_open() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
# wait_for NAME SECONDS LOGFILE PID COMMAND...: polls COMMAND once a second while process PID (or "-") lives;
# on failure shows LOGFILE and fails
wait_for() {
    local name=$1 secs=$2 logfile=$3 pid=$4; shift 4
    local i
    for ((i = 0; i < secs; i++)); do
        if "$@" >/dev/null 2>&1; then log "$name is up"; return 0; fi
        if [ "$pid" != - ] && ! kill -0 "$pid" 2>/dev/null; then log "$name exited"; break; fi
        sleep 1
    done
    log "$name did not come up within ${secs}s; last lines of $logfile:"
    tail -n 60 "$logfile" 2>/dev/null || true
    return 1
}

# ---- packages ----
missing=()
for p in mariadb-server redis-server; do
    dpkg-query -W -f='${Status}' "$p" 2>/dev/null | grep -q 'install ok installed' || missing+=("$p")
done
if [ ${#missing[@]} -gt 0 ]; then
    log "installing ${missing[*]}"
    export DEBIAN_FRONTEND=noninteractive
    apt-get update -q
    apt-get install -y -q --no-install-recommends "${missing[@]}"
fi

# ---- MariaDB ----
if mysqladmin --protocol=socket ping >/dev/null 2>&1 || port_open 3306; then
    log "MariaDB already running"
else
    mkdir -p /run/mysqld /var/log/mysql && chown mysql:mysql /run/mysqld /var/log/mysql
    if [ ! -d /var/lib/mysql/mysql ]; then
        mariadb-install-db --user=mysql --datadir=/var/lib/mysql >"$RUN_DIR/mariadb-install.log" 2>&1
    fi
    log "starting MariaDB"
    nohup mysqld_safe --user=mysql --bind-address=127.0.0.1 --port=3306 \
        --character-set-server=utf8mb4 --collation-server=utf8mb4_general_ci \
        --log-error=/var/log/mysql/error.log >"$RUN_DIR/mariadb.out" 2>&1 </dev/null &
    wait_for MariaDB 60 /var/log/mysql/error.log $! mysqladmin --protocol=socket ping
fi
mysql --protocol=socket -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS cloudcenter DEFAULT CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'cloudcenter'@'127.0.0.1' IDENTIFIED BY 'cloudcenter';
CREATE USER IF NOT EXISTS 'cloudcenter'@'localhost' IDENTIFIED BY 'cloudcenter';
GRANT ALL PRIVILEGES ON cloudcenter.* TO 'cloudcenter'@'127.0.0.1';
GRANT ALL PRIVILEGES ON cloudcenter.* TO 'cloudcenter'@'localhost';
FLUSH PRIVILEGES;
SQL
mysql -h127.0.0.1 -P3306 -ucloudcenter -pcloudcenter cloudcenter -e 'SELECT 1' >/dev/null
log "database cloudcenter ready"

# ---- Redis ----
if [ "$(redis-cli -h 127.0.0.1 -p 6379 ping 2>/dev/null)" = PONG ]; then
    log "Redis already running"
else
    mkdir -p "$RUN_DIR/redis"
    log "starting Redis"
    redis-server --daemonize yes --bind 127.0.0.1 --port 6379 --dir "$RUN_DIR/redis" \
        --logfile "$RUN_DIR/redis/redis.log"
    wait_for Redis 30 "$RUN_DIR/redis/redis.log" - sh -c '[ "$(redis-cli -h 127.0.0.1 -p 6379 ping)" = PONG ]'
fi

# ---- RocketMQ ----
RMQ=$RUN_DIR/rocketmq
# JDK 17: opens for RocketMQ 4.9's reflective access (MappedFile.clean of direct buffers, netty)
RMQ_JVM=(-Xms256m -Xmx512m -XX:+UseG1GC
    --add-opens=java.base/java.lang=ALL-UNNAMED --add-opens=java.base/java.nio=ALL-UNNAMED
    --add-opens=java.base/sun.nio.ch=ALL-UNNAMED --add-exports=java.base/jdk.internal.ref=ALL-UNNAMED
    --add-opens=java.base/jdk.internal.ref=ALL-UNNAMED --add-exports=java.base/sun.nio.ch=ALL-UNNAMED)
if ! port_open 9876 || ! port_open 10911; then
    if [ ! -f "$RMQ/lib/rocketmq-broker-4.9.7.jar" ]; then
        log "fetching RocketMQ 4.9.7 jars"
        mvn -q -B -Dstyle.color=never -f "$ROOT/scripts/rocketmq/pom.xml" dependency:copy-dependencies -DoutputDirectory="$RMQ/lib"
    fi
    mkdir -p "$RMQ/conf" "$RMQ/logs" "$RMQ/store"
    for n in namesrv broker tools; do
        cat >"$RMQ/conf/logback_$n.xml" <<EOF
<configuration>
    <appender name="FILE" class="ch.qos.logback.core.FileAppender">
        <file>$RMQ/logs/$n.log</file>
        <encoder><pattern>%d{yyy-MM-dd HH:mm:ss.SSS} %-5p [%t] %c{0} - %m%n</pattern></encoder>
    </appender>
    <root level="INFO"><appender-ref ref="FILE"/></root>
</configuration>
EOF
    done
    cat >"$RMQ/conf/namesrv.conf" <<EOF
listenPort=9876
kvConfigPath=$RMQ/store/namesrv/kvConfig.json
EOF
    cat >"$RMQ/conf/broker.conf" <<EOF
brokerClusterName=DefaultCluster
brokerName=broker-a
brokerId=0
brokerRole=ASYNC_MASTER
flushDiskType=ASYNC_FLUSH
brokerIP1=127.0.0.1
listenPort=10911
namesrvAddr=127.0.0.1:9876
autoCreateTopicEnable=true
autoCreateSubscriptionGroup=true
storePathRootDir=$RMQ/store
storePathCommitLog=$RMQ/store/commitlog
mappedFileSizeCommitLog=104857600
diskMaxUsedSpaceRatio=95
EOF
    export ROCKETMQ_HOME=$RMQ
    if ! port_open 9876; then
        log "starting RocketMQ name server"
        nohup java "${RMQ_JVM[@]}" -cp "$RMQ/lib/*" org.apache.rocketmq.namesrv.NamesrvStartup \
            -c "$RMQ/conf/namesrv.conf" >"$RMQ/logs/namesrv.out" 2>&1 </dev/null &
        echo $! >"$RMQ/namesrv.pid"
        wait_for "RocketMQ name server" 60 "$RMQ/logs/namesrv.out" $! port_open 9876
    fi
    if ! port_open 10911; then
        log "starting RocketMQ broker"
        nohup java "${RMQ_JVM[@]}" -cp "$RMQ/lib/*" org.apache.rocketmq.broker.BrokerStartup \
            -c "$RMQ/conf/broker.conf" -n 127.0.0.1:9876 >"$RMQ/logs/broker.out" 2>&1 </dev/null &
        echo $! >"$RMQ/broker.pid"
        # "boot success" is printed after the broker has registered with the name server
        wait_for "RocketMQ broker" 90 "$RMQ/logs/broker.out" $! grep -q 'boot success' "$RMQ/logs/broker.out"
    fi
    # the program's topics exist before it starts, so its consumers get their queues at once
    for t in cloudcenter_pub cloudcenter_sub; do
        java -Drocketmq.client.logRoot="$RMQ/logs" -cp "$RMQ/lib/*" org.apache.rocketmq.tools.command.MQAdminStartup \
            updateTopic -n 127.0.0.1:9876 -c DefaultCluster -t $t >>"$RMQ/logs/tools.out" 2>&1
    done
    log "topics cloudcenter_pub and cloudcenter_sub ready"
else
    log "RocketMQ already running"
fi
log "all services up"
