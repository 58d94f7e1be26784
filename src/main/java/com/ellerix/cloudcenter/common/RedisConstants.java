/*
 * Declares no members; only the implicit public no-argument constructor exists.
 */
package com.ellerix.cloudcenter.common;

public class RedisConstants {

}
