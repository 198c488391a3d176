package cn.com.broadlink.base;

import java.util.HashMap;

/**
 * Stand-in for the BroadLink SDK's configuration parameters: named string settings.
 */
public class BLConfigParam extends HashMap<String, String> {
}
