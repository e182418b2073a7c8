package app.agent

/** Publishes the user-agent entries of the libraries in use; the messaging component takes one. */
interface AgentPublisher
