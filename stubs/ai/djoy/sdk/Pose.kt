// Stand-in for the pose SDK's Pose (ai.djoy.sdk), which no registry serves. The renderer only
// holds one; it tracks nothing.
package ai.djoy.sdk

class Pose
