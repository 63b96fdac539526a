/*
 * An abstract subclass of e1 that passes its job on to the e1 constructor.
 */
package coroutines.core;

import coroutines.core.e1;

public abstract class JobNode<J extends Job> extends e1<J> {
  public JobNode(J job) {
    super(job);
  }
}
