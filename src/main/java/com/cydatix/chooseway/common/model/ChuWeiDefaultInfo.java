package com.cydatix.chooseway.common.model;

import java.io.Serializable;

/**
 * Default info stored per user under "ACR_DEFAULT_INFO" + user id.
 */
public class ChuWeiDefaultInfo implements Serializable {
}
