/*
 * Three outcomes of a permission lookup: granted, denied or not found.
 */
package www.bglw.com.runtimepermissions;

enum Permissions {

    /**
     * 该权限被授权
      */
    GRANTED,


    /**
     * 该权限被拒绝
     */
    DENIED,

    /**
     * 我们尝试查找权限时收到意外结果时使用此枚举类型
     */
    NOT_FOUND
}
