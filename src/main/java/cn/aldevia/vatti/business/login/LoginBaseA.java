/*
 * Declares an empty abstract class with no members to inherit.
 */
package cn.aldevia.vatti.business.login;

abstract public class LoginBaseA {
}
