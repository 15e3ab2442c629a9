package com.renvalio.common.repository;

import com.renvalio.core.util.ServerSetting;

/**
 * Server of the modules; the module command classes add their paths.
 */
public class Command {
    /**
     * Resolved once, when the class loads; a later change in ServerSetting does not alter this
     * value.
     */
    public static final String SERVER_MAIN = ServerSetting.resolve("http://api.server.example");
}
