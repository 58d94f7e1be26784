/*
 * Wraps a Spring RedisTemplate for string-keyed value operations and puts the keyProfile prefix
 * from RedisConfig in front of every key. Reads, writes and existence checks catch exceptions and
 * report failure as null or false instead of throwing. Key scans, pattern deletes and multiGet let
 * errors propagate. The two prefix lookups append a trailing * wildcard before running KEYS.
 */
package com.ellerix.cloudcenter.service.redis;

import java.io.Serializable;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ValueOperations;
import org.springframework.stereotype.Component;

@Component
public class RedisUtils {

    private static Logger logger = LoggerFactory.getLogger(RedisUtils.class);
    @Autowired
    private RedisTemplate redisTemplate;
	@Autowired
	private RedisConfig redisConfig;
	private String keyProfile;
   
    /**
     * Runs after injection, so keyProfile holds the prefix before any other method builds a key.
     */
    @PostConstruct
    public void init(){
    	keyProfile = redisConfig.getKeyProfile();
    }

    /**
     * 判断redis是否有效
     * */
    public boolean isValidity(){
        // Probes the connection by writing the prefixed key test with a one-second expiry. The
        // result is true only if that write did not throw.
        try {
            return set("test","test",1l);
        }catch (Exception e){
            e.printStackTrace();;
            logger.info("redis连接错误: {}",e);
            return false;
        }
    }

    /**
     * 批量删除key
     *
     * @param keys 可变多个key
     */
    public void remove(String... keys) {
        for (String key : keys) {
            // Each key goes through remove(String), so the prefix is added once per key and
            // missing keys are skipped.
            remove(key);
        }
    }

    /**
     * 批量删除key
     *
     * @param pattern 通配符
     */
    public void removePattern(String pattern) {
        // The pattern is used exactly as given after the prefix. No wildcard is appended, so
        // callers must include their own.
        Set<Serializable> keys = redisTemplate.keys(keyProfile + pattern);
        if (keys.size() > 0) {
            redisTemplate.delete(keys);
        }
    }

    /**
     * 删除对应的key
     *
     * @param key
     */
    public void remove(String key) {
        // exists returns false on a Redis error, so the delete is then skipped without any error.
        if (exists(key)) {
            redisTemplate.delete(keyProfile + key);
        }
    }

    /**
     * 判断缓存中是否有对应的value
     *
     * @param key
     * @return
     */
    public boolean exists(String key) {
        try {
            return redisTemplate.hasKey(keyProfile + key);
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 读取缓存
     *
     * @param key
     * @return
     */
    public Object get(String key) {
        Object result = null;
        try {
            ValueOperations<Serializable, Object> operations = redisTemplate.opsForValue();
            result = operations.get(keyProfile + key);
        } catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 指定前缀匹配获取所有key
     * @param prefix
     * @return
     */
    public Set<String> prefixGetKeys(String prefix) {
		// With prefix "p", the pattern becomes keyProfile + "p*". The returned keys still carry
		// keyProfile, so passing them back to get or remove would add the prefix twice.
		prefix = keyProfile + prefix + "*";
    	Set<String> keys = redisTemplate.keys(prefix);
    	return keys;
    }

    /**
     * 指定前缀匹配获取所有key 以及对应值
     * @param prefix
     * @return
     */
    public List multiGet(String prefix) {
        prefix = keyProfile + prefix + "*";
        Set<String> keys = redisTemplate.keys(prefix);
        // Returns only values, in the iteration order of the matched key set, so this result alone
        // cannot pair values with their keys.
        List list = redisTemplate.opsForValue().multiGet(keys);
        return list;
    }
    /**
     * 写入缓存
     *
     * @param key
     * @param value
     * @return
     */
    public boolean set(String key, Object value) {
        boolean result = false;
        try {
            ValueOperations<Serializable, Object> operations = redisTemplate.opsForValue();
            // No expiry is set, so the key stays until it is removed or overwritten.
            operations.set(keyProfile + key, value);
            result = true;
            logger.info("<redis操作> set key：{}, value：{}", keyProfile + key, value);
        } catch (Exception e){
            e.printStackTrace();;
        }
        return result;
    }

    /**
     * 写入缓存设置时效时间
     *
     * @param key
     * @param value
     * @return
     */
    public boolean set(String key, Object value, Long expireTime) {
        boolean result = false;
        try {
            ValueOperations<Serializable, Object> operations = redisTemplate.opsForValue();
            operations.set(keyProfile + key, value);
            // expireTime is in seconds. The value is written first and the expiry is applied by a
            // separate second call.
            redisTemplate.expire(keyProfile + key, expireTime, TimeUnit.SECONDS);
            result = true;
            logger.info("<redis操作> set key：{}, value：{}", keyProfile + key, value);
        } catch (Exception e){
            e.printStackTrace();;
        }
        return result;
    }
}
