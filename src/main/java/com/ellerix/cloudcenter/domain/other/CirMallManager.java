package com.ellerix.cloudcenter.domain.other;

import java.io.Serializable;

/**
 * Empty serializable class that declares no fields, constructors or methods.
 */
public class CirMallManager implements Serializable {
}
