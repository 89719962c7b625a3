/*
 * Exposes the current task list; MagPvrService implements it by returning its live list.
 */
package com.telvovia.stbemu.pvr;

import java.util.List;

public interface PvrTaskProvider {

    List<PvrTask> getTasks();

}
