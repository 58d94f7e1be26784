package com.ellerix.cloudcenter.service.redis;

import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * Redis: the raw RedisTemplate and the key prefix of RedisUtils. The StringRedisTemplate is
 * Spring Boot's.
 */
@Configuration
public class RedisConfig {

    /**
     * Values as text: a String is written unchanged (the JSON the enter/exit services publish on
     * "parkToWebscoket", the same bytes StringRedisTemplate sends), any other object as JSON.
     * Read back as a String.
     */
    private static final RedisSerializer<Object> TEXT_SERIALIZER = new RedisSerializer<Object>() {
        @Override
        public byte[] serialize(Object value) {
            if (value == null) {
                return null;
            }
            String text = value instanceof String ? (String) value : JSON.toJSONString(value);
            return text.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public Object deserialize(byte[] bytes) {
            return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
        }
    };

    /** 缓存 key 前缀 */
    @Value("${cloudcenter.redis.key-profile:}")
    private String keyProfile;

    public String getKeyProfile() {
        return keyProfile;
    }

    /**
     * Bean "redisTemplate", injected as the raw RedisTemplate: String keys, text values.
     */
    @Bean
    public RedisTemplate<Object, Object> redisTemplate(RedisConnectionFactory redisConnectionFactory) {
        RedisTemplate<Object, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(redisConnectionFactory);
        template.setKeySerializer(StringRedisSerializer.UTF_8);
        template.setHashKeySerializer(StringRedisSerializer.UTF_8);
        template.setValueSerializer(TEXT_SERIALIZER);
        template.setHashValueSerializer(TEXT_SERIALIZER);
        return template;
    }
}
