// Stand-in for the bank's ESB client library, which can't be had here; the real client jar replaces stubs/ in production.
package unnamed;

public enum EntityEnum { USER }
